package Interfaces;

import Comunicaciones.ComConexion;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.InputStream;
import java.util.Properties;
import java.util.function.Supplier;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Apoyo de las pruebas: la conexión a la base de las pruebas (conexion.properties) y el manejo de
 * las ventanas que la librería abre (buscarlas entre las ventanas abiertas y pulsar sus botones).
 */
public class Apoyo {

	static Properties propiedades;

	/** Valor de conexion.properties. */
	public static String propiedad(String nombre) {
		// Read once and kept for all later calls.
		if (propiedades == null) {
			propiedades = new Properties();
			// A missing file makes load fail with a NullPointerException, which is rethrown
			// unchecked.
			try (InputStream in = Apoyo.class.getClassLoader().getResourceAsStream("conexion.properties")) {
				propiedades.load(in);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return propiedades.getProperty(nombre);
	}

	/** Conexión a la base de las pruebas. */
	public static ComConexion conectar() {
		return new ComConexion(null, propiedad("url"), propiedad("driver"), propiedad("usuario"), propiedad("clave"), false);
	}

	/** Corre r en un hilo aparte (las ventanas modales bloquean a quien las abre). */
	public static Thread enSegundoPlano(Runnable r) {
		Thread t = new Thread(r);
		// Daemon, so a thread still blocked by a modal window does not keep the JVM running.
		t.setDaemon(true);
		t.start();
		return t;
	}

	/** Espera hasta 10 segundos que condicion dé un valor no nulo y lo devuelve. */
	public static <T> T esperar(Supplier<T> condicion) {
		long fin = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < fin) {
			T valor = condicion.get();
			// Boolean.FALSE counts as not met, so boolean conditions such as isFocusOwner can be
			// waited on.
			if (valor != null && !Boolean.FALSE.equals(valor))
				return valor;
			// Checks every 50 ms; an interrupt ends the wait and fails the same way as a timeout.
			try { Thread.sleep(50); } catch (InterruptedException e) { break; }
		}
		throw new AssertionError("No se dio la condición esperada");
	}

	/** Espera una ventana visible de la clase dada. */
	public static <T extends Window> T esperarVentana(Class<T> tipo) {
		return esperar(() -> {
			for (Window w : Window.getWindows())
				if (tipo.isInstance(w) && w.isShowing())
					return tipo.cast(w);
			return null;
		});
	}

	/** Primer componente de la clase dada (y texto, si no es null) dentro de c. */
	public static <T extends Component> T buscar(Container c, Class<T> tipo, String texto) {
		for (Component hijo : c.getComponents()) {
			// A non-null texto matches only buttons with exactly that text.
			if (tipo.isInstance(hijo) && (texto == null || (hijo instanceof AbstractButton && texto.equals(((AbstractButton) hijo).getText()))))
				return tipo.cast(hijo);
			if (hijo instanceof Container) {
				T encontrado = buscar((Container) hijo, tipo, texto);
				if (encontrado != null)
					return encontrado;
			}
		}
		return null;
	}

	/** Espera un botón visible con ese texto en cualquier ventana abierta y lo pulsa. */
	public static void pulsar(String texto) {
		AbstractButton boton = esperar(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing()) {
					AbstractButton b = buscar(w, AbstractButton.class, texto);
					// The button itself must be showing, not only its window.
					if (b != null && b.isShowing())
						return b;
				}
			return null;
		});
		try {
			// The click runs on the event thread; checked exceptions from the wait are rethrown
			// unchecked.
			SwingUtilities.invokeAndWait(boton::doClick);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Cierra todas las ventanas abiertas. */
	public static void cerrarVentanas() {
		try {
			SwingUtilities.invokeAndWait(() -> {
				// dispose also releases windows that are already hidden.
				for (Window w : Window.getWindows())
					w.dispose();
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
