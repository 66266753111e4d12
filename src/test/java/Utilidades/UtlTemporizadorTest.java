package Utilidades;

import static org.junit.Assert.*;

import Comunicaciones.ComConexion;
import Interfaces.Apoyo;
import Interfaces.GuiCombo;
import Interfaces.GuiGenerica;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * UtlTemporizador: temporizadores leídos de la tabla Temporizador y disparados, el tiempo hasta el
 * día de la semana de cada uno y su ventana ABM (apoyos de ventanas en UtlImportadorBDTest).
 */
public class UtlTemporizadorTest {

	/**
	 * A Vector, because timer threads add to it while the test thread reads its size.
	 */
	static final List<String> disparos = new Vector<>();
	/**
	 * Volatile, because it is written on the window's thread and polled from the test thread.
	 */
	static volatile String consulta;
	ComConexion cx;

	/** Método que los temporizadores llaman (acción distinta de 0): recibe la fila del temporizador. */
	public static void disparar(String[] datos) {
		disparos.add(datos[0]);
	}

	/** Botón Todos de la ventana ABM: recibe la consulta de los temporizadores. */
	public static void listar(GuiGenerica gui, int entidad, String parametro) {
		consulta = parametro;
	}

	@Before
	public void preparar() {
		cx = Apoyo.conectar();
		cx.eliminarSql("DELETE FROM Temporizador");
		disparos.clear();
	}

	@After
	public void cerrar() throws Exception {
		// recargar con la tabla vacía cancela los temporizadores cargados
		cx.eliminarSql("DELETE FROM Temporizador");
		cargar();
		Apoyo.cerrarVentanas();
		cx.cierraConexion();
	}

	@Test
	public void cargaSusTemporizadoresYLosDispara() throws Exception {
		// %tR gives 24-hour HH:MM, so at 22:30 this is "00:30". Two hours ahead keeps the daily
		// timer from firing during the test.
		String enDosHoras = String.format("%tR", System.currentTimeMillis() + 2 * 3600000L);
		cx.insertarSql("INSERT INTO Temporizador VALUES (1, 'Cada segundo', 11, '00:00', 1, 0, '', 1, 0),"
				+ " (2, 'Suspendido', 10, '00:00', 1, 0, '', 1, 0), (3, 'Diario', 0, '" + enDosHoras + "', 1, 0, '', 0, 0)", false);
		cargar();
		// el de cada segundo arranca enseguida y se repite; el suspendido y el diario no corren
		Apoyo.esperar(() -> disparos.size() >= 3);
		// Copies the first three, because more firings can arrive while the list is compared.
		assertEquals(List.of("1", "1", "1"), new ArrayList<>(disparos.subList(0, 3)));

		cx.eliminarSql("DELETE FROM Temporizador");
		cargar();
		// The pause lets a firing already under way land before the count is taken.
		Thread.sleep(200);
		int cantidad = disparos.size();
		// This is longer than the one-second period, so a timer that was not cancelled would add
		// at least one firing.
		Thread.sleep(1500);
		assertEquals(cantidad, disparos.size());
	}

	@Test
	public void recargarTerminaLosHilosDeLosTemporizadoresAnteriores() throws Exception {
		cx.insertarSql("INSERT INTO Temporizador VALUES (1, 'Diario', 0, '00:00', 1, 0, '', 0, 0), (2, 'Martes', 3, '00:00', 1, 0, '', 0, 0)", false);
		int antes = hilos();
		cargar();
		cargar();
		cargar();
		// cada recarga termina los dos hilos de la anterior y deja los suyos
		Thread.sleep(1000);
		// Compared with the count taken before loading, because other Timer threads may already be
		// running.
		assertTrue(hilos() <= antes + 2);
	}

	@Test
	public void recargarConMasDeCienTemporizadores() throws Exception {
		StringBuilder filas = new StringBuilder("(1, 'Diario', 0, '00:00', 1, 0, '', 0, 0)");
		for (int i = 2; i <= 101; i++)
			filas.append(", (" + i + ", 'Diario', 0, '00:00', 1, 0, '', 0, 0)");
		cx.insertarSql("INSERT INTO Temporizador VALUES " + filas, false);
		int antes = hilos();
		cargar();
		// la recarga cancela los cien cargados y vuelve a cargar cien; la fila 101 no deja hilo
		cargar();
		// Loading stops at 100 timers even when the table holds more.
		assertEquals(100, UtlTemporizador.idxObjeto);
		Thread.sleep(1000);
		assertTrue(hilos() <= antes + 100);
	}

	/**
	 * Counts java.util.Timer threads by their default "Timer-N" name, so any Timer in the JVM
	 * counts too.
	 */
	static int hilos() {
		int n = 0;
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().startsWith("Timer-"))
				n++;
		return n;
	}

	@Test
	public void unTemporizadorDeMensajeLoMuestra() throws Exception {
		cx.insertarSql("INSERT INTO Temporizador VALUES (4, 'Aviso', 11, '00:00', 0, 0, 'Hora del respaldo', 3600, 0)", false);
		cargar();
		Window w = UtlImportadorBDTest.ventana("Mensaje");
		assertEquals("<HTML><b>Hora del respaldo</b></HTML>", UtlImportadorBDTest.edt(() -> UtlImportadorBDTest.textos(w)));
		UtlImportadorBDTest.pulsar(w, "Aceptar");
		// With 0 in the fifth column the timer shows the text instead of calling disparar.
		assertTrue(disparos.isEmpty());
	}

	@Test
	public void tiempoFaltanteHastaElDiaYLaHora() {
		long dia = 86400000L;
		Calendar hoy = Calendar.getInstance(), mediodia = (Calendar) hoy.clone();
		mediodia.set(Calendar.HOUR_OF_DAY, 12);
		mediodia.set(Calendar.MINUTE, 0);
		long hasta12 = mediodia.getTimeInMillis() - hoy.getTimeInMillis();
		// días 1 (domingo) a 7 (sábado): de un lunes, el martes está a 1 día y el lunes a 0
		for (int d = 1; d <= 7; d++) {
			// Another worked case: from a Saturday (7), Sunday (1) gives (1-7+7)%7 = 1 day.
			long esperado = ((d - hoy.get(Calendar.DAY_OF_WEEK) + 7) % 7) * dia + hasta12;
			// A 2000 ms tolerance covers the time that passes between taking hoy and this call.
			assertEquals("día " + d, esperado, UtlTemporizador.obtenerTiempoFaltante(d, "12:00"), 2000);
		}
		// diario: solo la hora (negativa si ya pasó); cada X minutos o segundos: nunca negativo
		assertEquals(hasta12, UtlTemporizador.obtenerTiempoFaltante(0, "12:00"), 2000);
		assertEquals(0, UtlTemporizador.obtenerTiempoFaltante(9, "00:00"));
		assertEquals(0, UtlTemporizador.obtenerTiempoFaltante(11, "23:59"));
	}

	@Test
	public void abmConSusListasYLaConsultaDeTodos() throws Exception {
		cx.insertarSql("INSERT INTO Temporizador VALUES (7, 'Respaldo', 0, '03:00', 1, 0, '', 0, 0),"
				+ " (5, 'Aviso', 2, '09:30', 0, 0, 'Hola', 0, 0)", false);
		// All eleven buttons point to listar, so whichever button is pressed records its query.
		String[] clase = new String[11], metodo = new String[11];
		java.util.Arrays.fill(clase, "Utilidades.UtlTemporizadorTest");
		java.util.Arrays.fill(metodo, "listar");
		Apoyo.enSegundoPlano(() -> UtlTemporizador.instanciarABMTemporizador(null, "Temporizadores", 0, "1", "", clase, metodo,
				new String[] {"Mensaje", "Importar"}, new String[][] {{"PLUs", "PLUs", "PLUs"}}, new String[][] {{"Todos", "All", "Todos"}}));
		GuiGenerica gui = Apoyo.esperarVentana(GuiGenerica.class);

		List<GuiCombo> combos = UtlImportadorBDTest.todos(gui, GuiCombo.class);
		assertEquals(4, combos.size());
		assertEquals(12, combos.get(0).getItemCount());
		assertEquals("Todos los días cada X segundos", combos.get(0).getItemAt(11));
		assertEquals("Importar", combos.get(1).getItemAt(1));
		assertEquals("EJECUTAR TODOS", combos.get(2).getItemAt(1));
		assertEquals("Todos", combos.get(3).getItemAt(0));

		consulta = null;
		UtlImportadorBDTest.pulsar(gui, "Todos");
		Object[][] filas = cx.obtenerFilasQuery(Apoyo.esperar(() -> consulta != null && consulta.startsWith("SELECT") ? consulta : null), false);
		// Rows come back ordered by code (5 before 7), not in the order they were inserted.
		assertArrayEquals(new Object[] {"5", "Aviso"}, filas[0]);
		assertArrayEquals(new Object[] {"7", "Respaldo"}, filas[1]);

		// Salir cierra la ventana sin error (su acción es la quinta, vacía, de la fila de abajo)
		PrintStream consola = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		// The button error is only printed, not thrown, so standard output is captured to look for
		// it.
		System.setOut(new PrintStream(salida, true));
		try {
			UtlImportadorBDTest.pulsar(gui, "Salir");
			Apoyo.esperar(() -> !gui.isDisplayable());
		} finally {
			System.setOut(consola);
		}
		assertFalse(salida.toString(), salida.toString().contains("Error al intentar ejecutar boton"));
	}

	void cargar() throws Exception {
		// disparar is found by reflection, so it must stay public and static with a String[]
		// parameter.
		UtlTemporizador.obtenerTemporizadores(null, cx, 0, UtlTemporizadorTest.class,
				UtlTemporizadorTest.class.getMethod("disparar", String[].class));
	}
}
