package Interfaces;

import java.io.File;
import java.util.Locale;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

/**
 * 
 * <b>GuiInterfaces</b><br>
 * Esta clase se utiliza para los diálogos modales de uso común: preguntas de sí o no, selección
 * de archivos e ingreso o registro de usuario, en el idioma indicado (0 - español, 1 - inglés,
 * 2 - portugués).
 *
 */
public class GuiInterfaces
{
	// Respuesta afirmativa de hacerPregunta
	public static final int RESPUESTA_SI = 0;

	// Última respuesta de hacerPregunta
	private static int respuesta = -1;

	// Último usuario y clave ingresados en ingresarUsuario o registrarUsuario
	private static String[] usuarioPassword = {"", ""};

	// Archivo elegido en seleccionarArchivo; "" si se canceló
	private String archivoSeleccionado = "";

	// Idioma del selector de archivos
	private static final Locale[] LOCALES = {new Locale("es"), Locale.ENGLISH, new Locale("pt", "BR")};

	// Textos de los diálogos
	private static final String[][] TXT_GUI =
		{ {"Pregunta", "Question", "Pergunta"} // 0
		, {"Ingreso al sistema", "Login", "Acesso ao sistema"} // 1
		, {"Registro de usuario", "User registration", "Registro de usuário"} // 2
		, {"Usuario", "User", "Usuário"} // 3
		, {"Clave", "Password", "Senha"} // 4
		};

	/**
	 * Hace una pregunta de sí o no en una ventana modal; la respuesta se obtiene luego con
	 * obtenerRespuesta(). Puede llamarse desde cualquier hilo.
	 *
	 * @param f JFrame Padre de la ventana (puede ser null)
	 * @param idxIdioma int Índice del idioma
	 * @param pregunta String Pregunta, como texto con \n o como &lt;HTML&gt;...&lt;BR&gt;...&lt;/HTML&gt;
	 */
	public static void hacerPregunta(final JFrame f, final int idxIdioma, final String pregunta)
	{
		// Reset first so an exception or a closed window leaves -1 and not the previous answer.
		// respuesta is static and shared by every caller.
		respuesta = -1;
		// mostrarEnEDT waits for the dialog, so obtenerRespuesta right after this returns this
		// answer.
		GuiMensajes.mostrarEnEDT(new Runnable()
		{
			public void run()
			{
				// The first option comes back as 0, equal to RESPUESTA_SI. The second option is
				// the preselected one.
				Object[] opciones = {GuiGenerica.BOT_GUI[10][idxIdioma], GuiGenerica.BOT_GUI[11][idxIdioma]};
				respuesta = JOptionPane.showOptionDialog(f, GuiMensajes.adaptarTexto(pregunta), TXT_GUI[0][idxIdioma],
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, opciones, opciones[1]);
			}
		});
	}

	/** Devuelve la respuesta de la última pregunta: RESPUESTA_SI si se eligió Sí */
	public static int obtenerRespuesta()
	{
		return respuesta;
	}

	/**
	 * Abre un selector de archivos modal para abrir un archivo.
	 *
	 * @param f JFrame Padre del selector (puede ser null)
	 * @param idxIdioma int Índice del idioma
	 * @param filtro FileFilter Filtro de archivos; null muestra todos
	 */
	public void seleccionarArchivo(JFrame f, int idxIdioma, FileFilter filtro)
	{
		seleccionar(f, idxIdioma, filtro, null);
	}

	/**
	 * Abre un selector de archivos modal para guardar un archivo, con un nombre sugerido.
	 *
	 * @param f JFrame Padre del selector (puede ser null)
	 * @param idxIdioma int Índice del idioma
	 * @param filtro FileFilter Filtro de archivos; null muestra todos
	 * @param nombreSugerido String Nombre de archivo propuesto
	 */
	public void seleccionarArchivo(JFrame f, int idxIdioma, FileFilter filtro, String nombreSugerido)
	{
		seleccionar(f, idxIdioma, filtro, nombreSugerido);
	}

	/** Devuelve la ruta absoluta del archivo elegido, o "" si se canceló */
	public String obtenerArchivoSeleccionado()
	{
		return archivoSeleccionado;
	}

	// Sin nombre sugerido abre el diálogo de abrir; con nombre, el de guardar
	private void seleccionar(final JFrame f, final int idxIdioma, final FileFilter filtro, final String nombreSugerido)
	{
		// Cleared first so a cancel or a failure leaves "".
		archivoSeleccionado = "";
		GuiMensajes.mostrarEnEDT(new Runnable()
		{
			public void run()
			{
				JFileChooser selector = new JFileChooser();
				// Los textos del selector se toman del idioma indicado
				selector.setLocale(LOCALES[idxIdioma]);
				// The selector's texts are read when its UI is installed, so the UI is rebuilt
				// after setLocale for the new language to take effect.
				selector.updateUI();
				if (filtro != null)
					selector.setFileFilter(filtro);

				int opcion;
				// Only null opens the open dialog; an empty suggested name still opens the save
				// dialog.
				if (nombreSugerido == null)
					opcion = selector.showOpenDialog(f);
				else
				{
					selector.setSelectedFile(new File(nombreSugerido));
					opcion = selector.showSaveDialog(f);
				}

				// The path is kept only on approval and only with a file actually selected.
				if (opcion == JFileChooser.APPROVE_OPTION && selector.getSelectedFile() != null)
					archivoSeleccionado = selector.getSelectedFile().getAbsolutePath();
			}
		});
	}

	/**
	 * Pide usuario y clave en una ventana modal; se obtienen luego con obtenerUsuarioPassword().
	 *
	 * @param f JFrame Padre de la ventana (puede ser null)
	 * @param idxIdioma int Índice del idioma
	 */
	public static void ingresarUsuario(JFrame f, int idxIdioma)
	{
		pedirUsuario(f, idxIdioma, TXT_GUI[1][idxIdioma], null);
	}

	/**
	 * Pide el usuario y la clave del primer usuario del sistema en una ventana modal; se obtienen
	 * luego con obtenerUsuarioPassword().
	 *
	 * @param f JFrame Padre de la ventana (puede ser null)
	 * @param idxIdioma int Índice del idioma
	 * @param msgBienvenida String Mensaje mostrado sobre los campos
	 */
	public static void registrarUsuario(JFrame f, int idxIdioma, String msgBienvenida)
	{
		pedirUsuario(f, idxIdioma, TXT_GUI[2][idxIdioma], msgBienvenida);
	}

	/** Devuelve {usuario, clave} del último ingreso o registro */
	public static String[] obtenerUsuarioPassword()
	{
		// Returns the stored array itself. Each request builds a new array, so arrays returned
		// earlier do not change.
		return usuarioPassword;
	}

	// Ventana con usuario y clave; se cierre como se cierre, guarda lo escrito
	private static void pedirUsuario(final JFrame f, final int idxIdioma, final String titulo, final String mensaje)
	{
		GuiMensajes.mostrarEnEDT(new Runnable()
		{
			public void run()
			{
				JTextField txtUsuario = new JTextField(15);
				JPasswordField txtClave = new JPasswordField(15);
				Object[] contenido = {GuiMensajes.adaptarTexto(mensaje), TXT_GUI[3][idxIdioma], txtUsuario,
					TXT_GUI[4][idxIdioma], txtClave};

				Object[] opciones = {GuiGenerica.BOT_GUI[0][idxIdioma]};
				JOptionPane.showOptionDialog(f, contenido, titulo, JOptionPane.DEFAULT_OPTION,
					JOptionPane.PLAIN_MESSAGE, null, opciones, opciones[0]);

				// Stored however the window was closed, including with the window's close button.
				// The password chars become a String here.
				usuarioPassword = new String[] {txtUsuario.getText(), new String(txtClave.getPassword())};
			}
		});
	}
}
