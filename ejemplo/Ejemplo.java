import Comunicaciones.ComConexion;
import Comunicaciones.ComModeloDatos;

import Interfaces.Finestra;
import Interfaces.GuiGenerica;
import Interfaces.GuiMensajes;
import Interfaces.GuiToolBar;

import Utilidades.UtlBackup;
import Utilidades.UtlExportadorBD;
import Utilidades.UtlGeneral;
import Utilidades.UtlImportadorBD;
import Utilidades.UtlTemporizador;

import java.awt.BorderLayout;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Properties;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

/**
 * <b>Ejemplo</b><br>
 * Programa de ejemplo de la librería: hace la parte del programa que la llama. Conecta la base de
 * ejemplo/conexion.properties, registra o valida al usuario y abre la ventana principal con la
 * barra de herramientas de las tablas ToolBar, ItemsToolBar y PermisosToolBar (ejemplo/datos.sql).
 * Cada botón de la barra llama a uno de los métodos estáticos de abajo (o de GuiToolBar), que
 * abren las pantallas de la librería. Se corre con ejemplo/correr.
 */
public class Ejemplo
{
	static JFrame frame;
	static ComConexion cx;
	static JDesktopPane escritorio = new JDesktopPane();

	//Entidades del modelo de datos (ModeloEntidades)
	static final int CLIENTES = 1;
	/**
	 * Entity codes are also the row of FORMULARIO.
	 */
	static final int TEMPORIZADOR = 2;

	//Objeto del formulario de cada campo de la entidad: T texto, C combo (se guarda su índice), A área de texto
	static final String [][] FORMULARIO = { null,
											{"T0", "T1", "T2"},
											{"T0", "T1", "C0", "T3", "C1", "C2", "A0", "T2", "C3"} };

	//Fila del registro mostrado al navegar
	static int fila = 0;

	public static void main(String [] args) throws Exception
	{
		Properties conf = new Properties();
		try (FileInputStream in = new FileInputStream("ejemplo/conexion.properties"))
		{
			conf.load(in);
		}
		System.setProperty("odbc.ejemplo", conf.getProperty("odbc.ejemplo"));
		UtlGeneral.valorizarPath(System.getProperty("user.dir") + "/ejemplo/");

		frame = new JFrame("Interfaces - Ejemplo");
		cx = new ComConexion(frame, conf.getProperty("url"), conf.getProperty("driver"),
							 conf.getProperty("usuario"), conf.getProperty("clave"), false);
		new UtlGeneral(cx); //la conexión con la que UtlGeneral lee los booleanos de la base

		String [] usuario = UtlGeneral.validarUsuario(frame, cx, 0, "Bienvenido: registre el primer usuario del sistema", null, null);

		ComModeloDatos.instanciarParametros(frame, cx, 0, "ModeloEntidades", "ModeloCampos");
		ComModeloDatos.instanciarModelo();

		// usuario[0] and usuario[3] must hold integers; a non-numeric value throws here and the
		// window never opens.
		new GuiToolBar(frame, cx, 0, Integer.parseInt(usuario[0]), Integer.parseInt(usuario[3]),
					   "ToolBar", "ItemsToolBar", "PermisosToolBar", "Usuarios");
		// ventana adds its Finestra to this desktop.
		frame.getContentPane().add(escritorio, BorderLayout.CENTER);
		cargarTemporizadores();

		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(900, 600);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}

	//*********************************BOTONES DE LA BARRA*************************************

	/** ABM de clientes (GuiGenerica con los botones ABM), guardado por ComModeloDatos */
	public static void clientes(String titulo)
	{
		int [][] objetos = { {0}, {0}, {1, 3, 1, 2, 1, 2, 0}, {0} };

		String [][][] parObj = { null,
								 null,
								 {{"0", "0", "1", "1", "0", "Código"},
								  {"1", "0", "1", "1", "0", "", "Código del cliente", "4", "1", "9999"},
								  {"0", "1", "1", "1", "0", "Nombre"},
								  {"1", "1", "1", "1", "0", "", "Nombre del cliente", "40"},
								  {"0", "2", "1", "1", "0", "Ciudad"},
								  {"1", "2", "1", "1", "0", "", "Ciudad del cliente", "30"}},
								 null };

		// Each action names a class and a static method that is found by name. The third value
		// reaches the method as parametro, which is how listar receives its SELECT. Renaming a
		// method here or in Ejemplo breaks its button.
		String [][][] acciones = { null,
								   null,
								   {{"Ejemplo", "buscar", ""}, null, null},
								   {{"Ejemplo", "guardar", ""}, {"Ejemplo", "actual", ""}, {"Ejemplo", "primero", ""}, {"Ejemplo", "anterior", ""},
									{"Ejemplo", "siguiente", ""}, {"Ejemplo", "ultimo", ""}},
								   {{"Ejemplo", "nuevo", ""}, {"Ejemplo", "guardar", ""}, {"Ejemplo", "eliminar", ""},
									{"Ejemplo", "listar", "SELECT codCliente, nombre, ciudad FROM Clientes ORDER BY codCliente"}, null} };

		String [] opcGen = {titulo, String.valueOf(GuiGenerica.ABM), String.valueOf(CLIENTES), "1", ""};

		new GuiGenerica(frame, 0, objetos, parObj, new Object[1][1][1], acciones, opcGen);
	}

	/** Una Finestra dentro del escritorio de la ventana principal */
	public static void ventana(String titulo)
	{
		Finestra v = new Finestra(true, true, true, true, 0);
		v.setTitle(titulo);
		v.addEtiqueta(Finestra.PANEL_CENTRO, "lblNombre", 0, 0, 1, 1, Finestra.OBJENABLED, "Nombre", null, null, 12);
		v.addCajaTxt(Finestra.PANEL_CENTRO, "txtNombre", 1, 0, 1, 1, Finestra.OBJENABLED, "", "Escriba un nombre", 20, null, null, 12);
		v.addBotonesVentana(Finestra.ACEPTAR_SALIR);
		// saludar is called by this name when Accept is pressed.
		v.setBotonesListener(Finestra.BOTON_ACEPTAR, "Ejemplo", "saludar", null);
		v.ajustarVentana();
		escritorio.add(v);
		v.setVisible(true);
	}

	public static void respaldar(String titulo)
	{
		UtlBackup.generarBackup(frame, cx, 0, "bkp", false, false);
	}

	public static void restaurar(String titulo)
	{
		UtlBackup.obtenerBackup(frame, cx, 0, "bkp", false);
	}

	public static void importar(String titulo)
	{
		UtlImportadorBD.instanciarImportadorBD(frame, cx, 0, true, "Clientes", false);
	}

	public static void exportar(String titulo)
	{
		String [][][] campos = ComModeloDatos.obtenerCamposImpExp();

		for (String [][] tabla : campos)
			for (String [] campo : tabla)
				campo[2] = campo[0]; //El nombre que se muestra

		UtlExportadorBD.instanciarExportadorBD(frame, cx, 0, new String[][] {{"Clientes"}}, campos, false);
	}

	/** ABM de los temporizadores; al cerrarlo se vuelven a cargar */
	public static void temporizadores(String titulo)
	{
		//Campo código, Guardar, Cancelar, |<, <, >, >|, Agregar, Modificar, Eliminar, Todos
		String [] metodo = {"buscar", "guardar", "actual", "primero", "anterior", "siguiente", "ultimo", "nuevo", "guardar", "eliminar", "listar"};
		String [] clase = new String[metodo.length];
		// Every action of the timer screen is resolved on Ejemplo, and metodo follows the button
		// order in the comment above.
		Arrays.fill(clase, "Ejemplo");

		UtlTemporizador.instanciarABMTemporizador(frame, titulo, 0, String.valueOf(TEMPORIZADOR), "", clase, metodo,
												   new String[] {"Mostrar el mensaje", "Avisar por consola"},
												   new String[][] {{"Clientes"}}, new String[][] {{"Todos"}});
		cargarTemporizadores();
	}

	//*********************************ACCIONES DE LAS PANTALLAS*************************************

	static void cargarTemporizadores()
	{
		try
		{
			// avisar is looked up by name with a String[] parameter. If the lookup fails, the
			// exception is printed and no timers are loaded.
			UtlTemporizador.obtenerTemporizadores(frame, cx, 0, Ejemplo.class,
												  Ejemplo.class.getDeclaredMethod("avisar", String[].class));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/** Acción de los temporizadores que no muestran un mensaje */
	public static void avisar(String [] temporizador)
	{
		// The timer array needs at least two elements.
		System.out.println("Temporizador " + temporizador[0] + ": " + temporizador[1]);
	}

	/** Aceptar de la Finestra */
	public static void saludar(Finestra v, Object argumento)
	{
		GuiMensajes.abrirMensajeInfo(frame, 0, v.getTitle(), "Hola, " + v.getCajaTxtTexto("txtNombre"), null);
	}

	/** Al salir del código se muestra su registro, si existe */
	public static void buscar(GuiGenerica gui, int entidad, String parametro)
	{
		String [] registro = ComModeloDatos.obtenerRegistro(cx, ComModeloDatos.obtenerIndiceEntidad(entidad),
															  new String[] {gui.getTextGuiTextField(2, 0)});
		if (registro != null)
			mostrar(gui, entidad, registro);
	}

	/** Agregar: propone el código siguiente al mayor */
	public static void nuevo(GuiGenerica gui, int entidad, String parametro)
	{
		int idx = ComModeloDatos.obtenerIndiceEntidad(entidad);

		// This proposes the highest value of the first column plus one. An empty table gives 0 + 1
		// = 1, and a highest code of 41 gives 42.
		gui.setTextGuiTextField(2, 0, cx.obtenerString("SELECT IFNULL(MAX(" + ComModeloDatos.ModeloDatos[idx][0][0] + "), 0) + 1 FROM " +
													   ComModeloDatos.ModeloEntidades[idx][1]));
	}

	/** Guardar (alta) y Modificar: el registro se agrega, o se modifica si ya existe */
	public static void guardar(GuiGenerica gui, int entidad, String parametro)
	{
		// Only entity codes with a row in FORMULARIO (1 and 2) can be saved or shown, because row
		// 0 is null.
		String [] formulario = FORMULARIO[entidad], campo = new String[formulario.length];

		for (int i = 0; i < formulario.length; i++)
		{
			// Only one digit is read after the letter, so object numbers run from 0 to 9; "C3"
			// reads combo 3 of panel 2. Entry i of FORMULARIO[entidad] is column i of the record,
			// so the order must follow the columns.
			int nro = formulario[i].charAt(1) - '0';

			switch (formulario[i].charAt(0))
			{
				case 'T': campo[i] = gui.getTextGuiTextField(2, nro);
						  break;
				// The combo stores its index, not its text, so reordering its items changes the
				// meaning of saved records.
				case 'C': campo[i] = String.valueOf(gui.getIndiceCombo(2, nro));
						  break;
				default:  campo[i] = gui.getTextGuiTextArea(2, nro);
						  break;
			}
		}

		ComModeloDatos.agregarRegistro(cx, entidad, campo, true, false);
	}

	public static void eliminar(GuiGenerica gui, int entidad, String parametro)
	{
		ComModeloDatos.eliminarRegistro(cx, ComModeloDatos.obtenerIndiceEntidad(entidad),
										new String[] {gui.getTextGuiTextField(2, 0)}, false);
	}

	/** Todos: lista lo que devuelve la consulta del botón */
	public static void listar(GuiGenerica gui, int entidad, String consulta)
	{
		Object [][] filas = cx.obtenerFilasQuery(consulta, false);
		StringBuilder texto = new StringBuilder();

		// obtenerFilasQuery ends its rows with a null row even when it fails, so this loop always
		// stops.
		for (int i = 0; filas[i] != null; i++)
		{
			for (Object celda : filas[i])
				texto.append(celda).append("   ");
			texto.append('\n');
		}

		GuiMensajes.mostrarTextoExtendido(frame, 0, gui.getTitle(), consulta, texto.toString());
	}

	/** Cancelar: vuelve a mostrar el registro en que se estaba */
	public static void actual(GuiGenerica gui, int entidad, String parametro)    { navegar(gui, entidad, 0); }
	public static void primero(GuiGenerica gui, int entidad, String parametro)   { navegar(gui, entidad, Integer.MIN_VALUE); }
	public static void anterior(GuiGenerica gui, int entidad, String parametro)  { navegar(gui, entidad, -1); }
	public static void siguiente(GuiGenerica gui, int entidad, String parametro) { navegar(gui, entidad, 1); }
	public static void ultimo(GuiGenerica gui, int entidad, String parametro)    { navegar(gui, entidad, Integer.MAX_VALUE); }

	//Muestra el registro que está a desplazamiento filas del mostrado, dentro de los existentes
	static void navegar(GuiGenerica gui, int entidad, int desplazamiento)
	{
		String [][] registros = ComModeloDatos.obtenerRegistros(cx, ComModeloDatos.obtenerIndiceEntidad(entidad), " ORDER BY 1");
		// The last element of obtenerRegistros is treated as not being a record. A length of 4
		// means 3 records, rows 0 to 2.
		int cantidad = registros.length - 1;

		// With no records nothing is shown and fila keeps its value. fila is shared by every
		// screen and entity, and the clamp keeps it in range when the count changes.
		if (cantidad > 0)
		{
			// The sum is done in long so that Integer.MIN_VALUE or MAX_VALUE from primero and
			// ultimo cannot wrap, and the result is then held to 0..cantidad-1. With 3 records and
			// fila 1, MAX_VALUE gives 2 and -1 gives 0.
			fila = (int)Math.max(0, Math.min(cantidad - 1, (long)fila + desplazamiento));
			mostrar(gui, entidad, registros[fila]);
		}
	}

	static void mostrar(GuiGenerica gui, int entidad, String [] registro)
	{
		String [] formulario = FORMULARIO[entidad];

		for (int i = 0; i < formulario.length; i++)
		{
			int nro = formulario[i].charAt(1) - '0';

			switch (formulario[i].charAt(0))
			{
				case 'T': gui.setTextGuiTextField(2, nro, registro[i]);
						  break;
				// The saved combo index comes back as text, and a non-numeric value throws.
				case 'C': gui.selectIndiceCombo(2, nro, Integer.parseInt(registro[i]));
						  break;
				default:  gui.setTextGuiTextArea(2, nro, registro[i]);
						  break;
			}
		}
	}
}
