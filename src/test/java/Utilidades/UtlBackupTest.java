package Utilidades;

import static org.junit.Assert.*;

import Comunicaciones.ComConexion;
import Interfaces.Apoyo;

import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * UtlBackup: respaldo a un archivo elegido en el selector y su recuperación, que pregunta y muestra la barra de
 * progreso. También reúne los pasos que comparten las pruebas de las otras recuperaciones (tf).
 */
public class UtlBackupTest {

	/**
	 * Opened once for the whole class and shared by every helper and test.
	 */
	static ComConexion cx;
	/**
	 * Index i of CAMPOS describes TABLAS[i] as name and type pairs, in column order; keep the two
	 * arrays aligned.
	 */
	static final String[] TABLAS = {"TextosFijos", "Etiquetas", "Objetos", "Parametros"};
	static final String[][][] CAMPOS = {
		{{"nroTexto", "INT"}, {"texto", "STRING"}},
		{{"codEtiqueta", "INT"}, {"dscEtiqueta", "STRING"}, {"ancho", "INT"}, {"alto", "INT"}, {"gap", "INT"}, {"tpoEscritorio", "INT"}},
		{{"codEtiqueta", "INT"}, {"nroObjeto", "INT"}, {"esImagen", "BOO"}, {"posX", "INT"}, {"posY", "INT"}, {"rotacion", "INT"},
			{"tpoObjeto", "STRING"}, {"comando", "INT"}, {"fuente", "INT"}, {"ancho", "INT"}, {"alto", "INT"}, {"multAncho", "INT"},
			{"multAlto", "INT"}, {"alineacion", "STRING"}},
		{{"tpoParametro", "INT"}, {"nroParametro", "INT"}, {"codUsuario", "INT"}, {"valor", "STRING"}}};
	/**
	 * Static because the recovery reaches alTerminar by reflection. Each test that checks it
	 * resets it before starting the recovery.
	 */
	static boolean metodoLlamado;

	@Rule public TemporaryFolder carpeta = new TemporaryFolder();

	@BeforeClass public static void conectar() { cx = Apoyo.conectar(); }

	@After public void cerrar() { Apoyo.cerrarVentanas(); }

	/** Deja las tablas de etiquetas con las filas dadas (y sin los parámetros de prueba, tpoParametro 990). */
	static void cargar(String... inserts) {
		// These tables are emptied completely, in this order, before the given rows are inserted.
		for (String tabla : new String[] {"Objetos", "Etiquetas", "TextosFijos"})
			cx.eliminarSql("DELETE FROM " + tabla);
		// Only the test parameters are removed, so other rows of Parametros in the shared database
		// stay.
		cx.eliminarSql("DELETE FROM Parametros WHERE tpoParametro = 990");
		// Every insert must report 0. The SQL is the assertion message, so a failure names the
		// statement.
		for (String sql : inserts)
			assertEquals(sql, 0, cx.insertarSql(sql, false));
	}

	/** Filas de la consulta: columnas separadas por |, filas por ; */
	static String filas(String sql) {
		Object[][] f = cx.obtenerFilasQuery(sql, false);
		StringBuilder s = new StringBuilder();
		// The result marks its end with a null row, so an empty result gives "".
		for (int i = 0; f[i] != null; i++) {
			s.append(i > 0 ? ";" : "");
			for (int j = 0; j < f[i].length; j++)
				s.append(j > 0 ? "|" : "").append(f[i][j]);
		}
		return s.toString();
	}

	/** Ruta del archivo de respaldo de prueba (con su archivo Conf al lado). */
	static String respaldo() throws Exception {
		// The Conf file is expected beside it, named as this path plus "Conf". A missing resource
		// fails here with a NullPointerException.
		return new File(UtlBackupTest.class.getResource("/tf/respaldo.bak").toURI()).getPath();
	}

	/** Elige la ruta en el selector de archivos abierto (o lo cancela si ruta es null). */
	static void elegirArchivo(String ruta) throws Exception {
		// Waits until some showing window holds the chooser.
		JFileChooser selector = Apoyo.esperar(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && Apoyo.buscar(w, JFileChooser.class, null) != null)
					return Apoyo.buscar(w, JFileChooser.class, null);
			return null;
		});
		// Runs on the event thread and returns only after the selection has been approved or
		// cancelled.
		SwingUtilities.invokeAndWait(() -> {
			if (ruta == null)
				selector.cancelSelection();
			else {
				selector.setSelectedFile(new File(ruta));
				selector.approveSelection();
			}
		});
	}

	/** Espera el mensaje o la pregunta abierta, pulsa su botón y devuelve su título y su texto. */
	static String responder(String boton) {
		Window ventana = Apoyo.esperar(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && Apoyo.buscar(w, JOptionPane.class, null) != null)
					return w;
			return null;
		});
		// The message is read before the click, because the click closes the window.
		Object mensaje = Apoyo.buscar(ventana, JOptionPane.class, null).getMessage();
		AbstractButton b = Apoyo.buscar(ventana, AbstractButton.class, boton);
		// invokeLater, not invokeAndWait: the click may open another modal dialog, which would
		// block the event thread and hang this thread.
		SwingUtilities.invokeLater(b::doClick);
		// Waits for the window to close, so the next responder call can't find the same dialog
		// again.
		Apoyo.esperar(() -> !ventana.isShowing());
		// A message given as an array is listed element by element. The window is assumed to be a
		// Dialog.
		return ((Dialog) ventana).getTitle() + ": " + (mensaje instanceof Object[] ? Arrays.toString((Object[]) mensaje) : mensaje);
	}

	/** Si queda abierta una ventana con barra de progreso (tras atender lo pendiente del hilo de eventos). */
	static boolean barraAbierta() throws Exception {
		// The empty task flushes events queued earlier, such as a pending close of the bar.
		SwingUtilities.invokeAndWait(() -> {});
		for (Window w : Window.getWindows())
			if (w.isShowing() && Apoyo.buscar(w, JProgressBar.class, null) != null)
				return true;
		return false;
	}

	/** Método que las recuperaciones llaman al terminar (por reflexión, con un String). */
	public static void alTerminar(String s) { metodoLlamado = true; }

	@Test
	public void respaldoYRecuperacion() throws Exception {
		cargar("INSERT INTO TextosFijos VALUES (1, 'Peña'), (2, 'dos\nlíneas')", "INSERT INTO Etiquetas VALUES (1, 'Góndola', 60, 40, 2, 0)");
		String[] tablas = {"TextosFijos", "Etiquetas"};
		String[][][] campos = {CAMPOS[0], CAMPOS[1]};
		File archivo = new File(carpeta.getRoot(), "respaldo.bak");

		// Runs off the test thread, because the backup blocks on the modal chooser and the
		// messages.
		Apoyo.enSegundoPlano(() -> UtlBackup.generarBackup(null, cx, 0, tablas, campos, "bak", false, false));
		elegirArchivo(archivo.getPath());
		assertTrue(responder("Aceptar").contains("creado con éxito!, <Archivo: " + archivo.getPath() + ">"));
		// Un registro por línea (los saltos de línea de los valores pasan a espacios) y los campos en el Conf
		assertEquals(Arrays.asList("\"TextosFijos\"1|Peña|", "\"TextosFijos\"2|dos líneas|", "\"Etiquetas\"1|Góndola|60|40|2|0|"),
			Files.readAllLines(archivo.toPath(), StandardCharsets.ISO_8859_1));
		// Read in the default charset; the field names are ASCII.
		assertEquals(Arrays.asList("\"TextosFijos\"nroTexto|texto|", "\"Etiquetas\"codEtiqueta|dscEtiqueta|ancho|alto|gap|tpoEscritorio|"),
			Files.readAllLines(new File(archivo.getPath() + "Conf").toPath()));

		// La recuperación borra lo que se agregó después y vuelve a cargar lo respaldado
		cx.eliminarSql("DELETE FROM TextosFijos WHERE nroTexto = 1");
		// Row 1 removed and row 9 added after the backup show that recovery replaces the whole
		// table.
		cx.insertarSql("INSERT INTO TextosFijos VALUES (9, 'posterior')", false);
		Apoyo.enSegundoPlano(() -> UtlBackup.obtenerBackup(null, cx, 0, tablas, campos, "bak", false));
		elegirArchivo(archivo.getPath());
		// First the confirmation, answered Si, then the result message.
		assertTrue(responder("Si").contains("borrará todos los datos actuales"));
		assertTrue(responder("Aceptar").contains("cargado con éxito"));
		assertEquals("1|Peña;2|dos líneas", filas("SELECT * FROM TextosFijos ORDER BY nroTexto"));
		assertEquals("1|Góndola|60|40|2|0", filas("SELECT * FROM Etiquetas"));
		assertFalse(barraAbierta());
	}

	@Test
	public void parametrosNoSeBorranYSeActualizanPorSusClaves() throws Exception {
		cargar("INSERT INTO Parametros VALUES (990, 1, 0, 'nuevo'), (990, 2, 0, 'queda')");
		String[][] claves = {{"3", "Parametros", "4", "3", "1"}};
		metodoLlamado = false;

		Apoyo.enSegundoPlano(() -> UtlBackup.obtenerBackup(null, cx, 0, TABLAS, CAMPOS, "bak", true,
			"Utilidades.UtlBackupTest", "alTerminar", false, claves));
		elegirArchivo(respaldo());
		responder("Si");
		assertTrue(responder("Aceptar").contains("cargado con éxito"));
		// Parameter rows are never deleted: row 1 takes the value from the backup and row 2,
		// absent from the file, keeps its value.
		assertEquals("990|1|0|viejo;990|2|0|queda", filas("SELECT * FROM Parametros WHERE tpoParametro = 990 ORDER BY nroParametro"));
		assertEquals("1|Peña;2|Góndola", filas("SELECT * FROM TextosFijos ORDER BY nroTexto"));
		assertTrue(metodoLlamado);
	}

	@Test
	public void soloUnaTablaDeParametrosTambienSeRecupera() throws Exception {
		cargar();
		File archivo = carpeta.newFile("parametros.bak");
		// Written in UTF-8 while backups are read as ISO-8859-1. This is equivalent only while the
		// content stays ASCII.
		Files.write(archivo.toPath(), Arrays.asList("\"Parametros\"990|1|0|viejo|"));
		Files.write(new File(archivo.getPath() + "Conf").toPath(), Arrays.asList("\"Parametros\"tpoParametro|nroParametro|codUsuario|valor|"));

		Apoyo.enSegundoPlano(() -> UtlBackup.obtenerBackup(null, cx, 0, new String[] {"Parametros"}, new String[][][] {CAMPOS[3]}, "bak", false));
		elegirArchivo(archivo.getPath());
		responder("Si");
		assertTrue(responder("Aceptar").contains("cargado con éxito"));
		assertEquals("990|1|0|viejo", filas("SELECT * FROM Parametros WHERE tpoParametro = 990"));
	}

	@Test
	public void responderNoDejaLosDatos() throws Exception {
		cargar("INSERT INTO TextosFijos VALUES (5, 'queda')");

		Apoyo.enSegundoPlano(() -> UtlBackup.obtenerBackup(null, cx, 0, TABLAS, CAMPOS, "bak", false));
		elegirArchivo(respaldo());
		responder("No");
		// After No there is no message to wait on. The pause gives the background thread time to
		// delete anything before the check.
		Thread.sleep(300);
		assertEquals("5|queda", filas("SELECT * FROM TextosFijos"));
		assertFalse(barraAbierta());
	}

	@Test
	public void archivoIlegibleAvisaCierraLaBarraYNoBorra() throws Exception {
		cargar("INSERT INTO TextosFijos VALUES (5, 'vieja')");

		Apoyo.enSegundoPlano(() -> UtlBackup.obtenerBackup(null, cx, 0, TABLAS, CAMPOS, "bak", false));
		// Even for a missing file the question is asked first. The read then fails, and the old
		// rows must survive.
		elegirArchivo(new File(carpeta.getRoot(), "no_existe.bak").getPath());
		responder("Si");
		assertTrue(responder("Aceptar").contains("No se pudo cargar el respaldo de datos"));
		assertFalse(barraAbierta());
		assertEquals("5|vieja", filas("SELECT * FROM TextosFijos"));
	}
}
