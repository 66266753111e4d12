package Interfaces;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * 
 * <b>GuiBarraProceso</b><br>
 * Esta clase se utiliza para mostrar una ventana no modal con una barra de progreso mientras
 * otro hilo realiza un proceso. Se inicia con new Thread(barra).start(); el proceso la actualiza
 * con valorizaBarra() y la cierra con cerrar(), desde cualquier hilo y en cualquier orden.
 *
 */
public class GuiBarraProceso implements Runnable
{
	// Título de la ventana
	private static final String[] TITULO = {"Procesando...", "Processing...", "Processando..."};

	private JFrame frame;
	private int idxIdioma;

	// Ventana y componentes; sólo se usan en el hilo de eventos
	private JDialog ventana;
	private JProgressBar barra;
	private JLabel etiqueta;

	// Último valor recibido, para mostrarlo aunque llegue antes que la ventana
	private volatile int porcentaje = 0;
	private volatile String texto = " ";
	private volatile boolean cerrada = false;

	public GuiBarraProceso(JFrame f, int idxIdioma)
	{
		frame = f;
		this.idxIdioma = idxIdioma;
	}

	/** Muestra la ventana sin bloquear al hilo que la inicia; no la muestra si ya se cerró */
	public void run()
	{
		// The window is built on the event thread. run returns at once, so the thread that starts
		// it is not blocked.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// If cerrar came first, ventana stays null and the window never appears.
				if (cerrada)
					return;

				barra = new JProgressBar(0, 100);
				barra.setPreferredSize(new Dimension(350, 20));
				etiqueta = new JLabel();
				// Shows the last value received, even one sent before the window existed.
				actualizar();

				JPanel panel = new JPanel(new BorderLayout(5, 5));
				panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
				panel.add(etiqueta, BorderLayout.NORTH);
				panel.add(barra, BorderLayout.CENTER);

				// idxIdioma must be 0, 1 or 2; it indexes TITULO.
				ventana = new JDialog(frame, TITULO[idxIdioma], false);
				ventana.getContentPane().add(panel);
				ventana.pack();
				ventana.setLocationRelativeTo(frame);
				ventana.setVisible(true);
			}
		});
	}

	/**
	 * Valoriza la barra de progreso.
	 *
	 * @param porcentaje int Avance de 0 a 100
	 * @param texto String Texto mostrado sobre la barra
	 */
	public void valorizaBarra(int porcentaje, String texto)
	{
		// The volatile fields are written before the update is queued, so the queued task reads
		// the newest value. Several quick calls may show only the last one.
		this.porcentaje = porcentaje;
		this.texto = texto;
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				if (ventana != null)
					actualizar();
			}
		});
	}

	/** Cierra la ventana; si todavía no se mostró, ya no se mostrará */
	public void cerrar()
	{
		// Set before queueing the dispose, so a creation task still waiting in the queue sees it
		// and skips.
		cerrada = true;
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				if (ventana != null)
					ventana.dispose();
			}
		});
	}

	// Pasa el último valor a los componentes (hilo de eventos)
	private void actualizar()
	{
		barra.setValue(porcentaje);
		etiqueta.setText(texto);
	}
}
