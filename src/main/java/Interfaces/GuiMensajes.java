package Interfaces;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * 
 * <b>GuiMensajes</b><br>
 * Esta clase se utiliza para mostrar mensajes modales al usuario (información, validación y
 * textos extensos) en el idioma indicado (0 - español, 1 - inglés, 2 - portugués).
 *
 */
public class GuiMensajes
{
	// Título de los mensajes de validación
	private static final String[] TIT_VALIDACION = {"Atención", "Attention", "Atenção"};

	/**
	 * Muestra un mensaje informativo modal.
	 *
	 * @param f JFrame Padre del mensaje (puede ser null)
	 * @param idxIdioma int Índice del idioma
	 * @param titulo String Título de la ventana
	 * @param mensaje String Mensaje, como texto con \n o como &lt;HTML&gt;...&lt;BR&gt;...&lt;/HTML&gt;
	 * @param detalle String Detalle mostrado debajo del mensaje; null o "" no se muestra
	 */
	public static void abrirMensajeInfo(JFrame f, int idxIdioma, String titulo, String mensaje, String detalle)
	{
		abrirMensaje(f, idxIdioma, titulo, mensaje, detalle, JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Muestra un mensaje de validación modal.
	 *
	 * @param f JFrame Padre del mensaje (puede ser null)
	 * @param idxIdioma int Índice del idioma
	 * @param mensaje String Mensaje, como texto con \n o como &lt;HTML&gt;...&lt;BR&gt;...&lt;/HTML&gt;
	 * @param detalle String Detalle mostrado debajo del mensaje; null o "" no se muestra
	 */
	public static void abrirMensajeValidacion(JFrame f, int idxIdioma, String mensaje, String detalle)
	{
		// idxIdioma must be 0, 1 or 2; it indexes TIT_VALIDACION.
		abrirMensaje(f, idxIdioma, TIT_VALIDACION[idxIdioma], mensaje, detalle, JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * Muestra un texto extenso (por ejemplo, los errores de una importación) en un área de texto
	 * con desplazamiento, dentro de una ventana modal.
	 *
	 * @param f JFrame Padre de la ventana (puede ser null)
	 * @param idxIdioma int Índice del idioma
	 * @param titulo String Título de la ventana
	 * @param subtitulo String Texto mostrado sobre el área de texto
	 * @param texto String Texto a mostrar
	 */
	public static void mostrarTextoExtendido(final JFrame f, final int idxIdioma, final String titulo, final String subtitulo, final String texto)
	{
		mostrarEnEDT(new Runnable()
		{
			public void run()
			{
				JTextArea area = new JTextArea(texto);
				area.setEditable(false);
				// Keeps the view at the start of the text.
				area.setCaretPosition(0);
				JScrollPane panel = new JScrollPane(area);
				panel.setPreferredSize(new Dimension(500, 300));

				Object[] opciones = {GuiGenerica.BOT_GUI[0][idxIdioma]};
				JOptionPane.showOptionDialog(f, new Object[] {subtitulo, panel}, titulo, JOptionPane.DEFAULT_OPTION,
					JOptionPane.PLAIN_MESSAGE, null, opciones, opciones[0]);
			}
		});
	}

	// Muestra el mensaje con el botón Aceptar del idioma; espera a que se cierre
	private static void abrirMensaje(final JFrame f, final int idxIdioma, final String titulo, final String mensaje,
		final String detalle, final int tipo)
	{
		mostrarEnEDT(new Runnable()
		{
			public void run()
			{
				Object[] contenido;
				// The detail is added as a second element only when it is not empty.
				if (detalle != null && detalle.length() > 0)
					contenido = new Object[] {adaptarTexto(mensaje), adaptarTexto(detalle)};
				else
					contenido = new Object[] {adaptarTexto(mensaje)};

				Object[] opciones = {GuiGenerica.BOT_GUI[0][idxIdioma]};
				JOptionPane.showOptionDialog(f, contenido, titulo, JOptionPane.DEFAULT_OPTION, tipo, null,
					opciones, opciones[0]);
			}
		});
	}

	// JOptionPane parte los textos en cada \n, lo que rompe un texto HTML: ahí se usa <BR>
	static String adaptarTexto(String texto)
	{
		// Case-insensitive check of the first six chars, so "<HTML>" matches but a leading space
		// does not. \r\n is replaced first; otherwise it would become "\r<BR>".
		if (texto != null && texto.regionMatches(true, 0, "<html>", 0, 6))
			return texto.replace("\r\n", "<BR>").replace("\n", "<BR>");
		return texto;
	}

	/**
	 * Ejecuta la apertura de un diálogo modal en el hilo de eventos y espera a que termine,
	 * también cuando se llama desde otro hilo (por ejemplo, el de una importación).
	 */
	static void mostrarEnEDT(Runnable dialogo)
	{
		// invokeAndWait cannot be called from the event thread, so there the dialog runs directly.
		if (SwingUtilities.isEventDispatchThread())
			dialogo.run();
		else
		{
			try
			{
				// Blocks until the modal dialog closes, so callers read its result afterwards.
				SwingUtilities.invokeAndWait(dialogo);
			}
			catch (Exception e)
			{
				// Interruptions and errors in the dialog end here. The caller goes on with the
				// values reset before the call.
				System.err.println("Error al mostrar el diálogo: " + e.getMessage());
				e.printStackTrace();
			}
		}
	}
}
