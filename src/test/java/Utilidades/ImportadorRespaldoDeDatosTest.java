/*
 * Drives ImportadorRespaldoDeDatos's recovery window over TextosFijos, Etiquetas and Objetos. It
 * uses the connection, backup file, row loading and dialog helpers statically imported from
 * UtlBackupTest. Each test seeds rows with cargar and opens the window off the test thread. It
 * then picks a file through "Archivo", ticks groups and presses "Aceptar", answers the
 * confirmation and result dialogs, and checks what each table holds. The connection is opened once
 * for the class, and only windows are closed after each test.
 */
package Utilidades;

import static Utilidades.UtlBackupTest.*;
import static org.junit.Assert.*;

import Interfaces.Apoyo;
import Interfaces.GuiGenerica;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ImportadorRespaldoDeDatos: recuperación de los grupos de tablas marcados en su ventana (tf).
 */
public class ImportadorRespaldoDeDatosTest {

	/**
	 * Together with CAMPOS, index i describes the same table, taken from the first three entries
	 * of UtlBackupTest's models.
	 */
	static final String[] TABLAS = {"TextosFijos", "Etiquetas", "Objetos"};
	static final String[][][] CAMPOS = {UtlBackupTest.CAMPOS[0], UtlBackupTest.CAMPOS[1], UtlBackupTest.CAMPOS[2]};
	/**
	 * Checkbox label of the group that restores TextosFijos only.
	 */
	static final String PUBLICIDADES = "Relacionados a las Publicidades";
	/**
	 * An Etiquetas row not in the backup; its surviving shows that an unticked group was left
	 * alone.
	 */
	static final String ETIQUETA_VIEJA = "INSERT INTO Etiquetas VALUES (7, 'queda', 1, 1, 0, 0)";

	@BeforeClass public static void conectar() { UtlBackupTest.conectar(); }

	@After public void cerrar() { Apoyo.cerrarVentanas(); }

	/** Pulsa un botón o casilla de la ventana sin esperar (puede abrir un diálogo modal). */
	static void pulsar(GuiGenerica gui, String texto) {
		AbstractButton b = Apoyo.buscar(gui, AbstractButton.class, texto);
		// invokeLater, not invokeAndWait, so the test thread isn't blocked if the click opens a
		// modal dialog.
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Abre la ventana de la recuperación en otro hilo, elige el archivo y devuelve la ventana. */
	static GuiGenerica abrir(String archivo, boolean conBorrado, String[][] claves, AtomicReference<Boolean> inicio) throws Exception {
		// conBorrado picks the call that deletes before loading or the one that updates by claves;
		// inicio receives the call's boolean result so a test can wait for it.
		Apoyo.enSegundoPlano(() -> inicio.set(conBorrado
			? ImportadorRespaldoDeDatos.obtenerBackup(null, cx, 0, TABLAS, CAMPOS, "bak", false, "", "", false, claves)
			: ImportadorRespaldoDeDatos.obtenerBackupSinBorrado(null, cx, 0, TABLAS, CAMPOS, "bak", false, "", "", false, claves)));
		GuiGenerica gui = Apoyo.esperarVentana(GuiGenerica.class);
		pulsar(gui, "Archivo");
		// Answers the file chooser that "Archivo" opens.
		elegirArchivo(archivo);
		return gui;
	}

	@Test
	public void recuperaSoloLosGruposMarcados() throws Exception {
		cargar("INSERT INTO TextosFijos VALUES (5, 'vieja')", ETIQUETA_VIEJA);
		AtomicReference<Boolean> inicio = new AtomicReference<>();
		GuiGenerica gui = abrir(respaldo(), true, new String[0][], inicio);

		// Publicidades nombra TextosFijos, no Etiquetas ni Objetos
		pulsar(gui, PUBLICIDADES);
		pulsar(gui, "Aceptar");
		assertTrue(responder("Si").contains("borrará todos los seleccionados"));
		assertTrue(responder("Aceptar").contains("cargado con éxito"));
		// Waits until the recovery call has returned true.
		assertTrue(Apoyo.esperar(inicio::get));
		assertFalse(gui.isShowing());
		assertEquals("1|Peña;2|Góndola", filas("SELECT * FROM TextosFijos ORDER BY nroTexto"));
		assertEquals("7|queda|1|1|0|0", filas("SELECT * FROM Etiquetas"));
		assertEquals("", filas("SELECT * FROM Objetos"));
		assertFalse(barraAbierta());
	}

	@Test
	public void seleccionarTodoMarcaYRecuperaTodosLosGrupos() throws Exception {
		cargar(ETIQUETA_VIEJA);
		GuiGenerica gui = abrir(respaldo(), true, new String[0][], new AtomicReference<>());

		pulsar(gui, "Seleccionar todo");
		SwingUtilities.invokeAndWait(() -> {});
		for (int i = 0; i < 6; i++)
			assertTrue("casilla " + i, gui.isSelected(2, i));
		pulsar(gui, "Aceptar");
		responder("Si");
		responder("Aceptar");
		assertEquals("1|Peña;2|Góndola", filas("SELECT * FROM TextosFijos ORDER BY nroTexto"));
		assertEquals("1|Precio|60|40|2|0", filas("SELECT * FROM Etiquetas"));
		assertEquals("1|1|0|10|20|0|T|0|1|50|10|1|1|c", filas("SELECT * FROM Objetos"));
	}

	@Test
	public void sinBorradoActualizaYConservaLoDemas() throws Exception {
		cargar("INSERT INTO TextosFijos VALUES (1, 'cambiado'), (5, 'vieja')");
		// With claves, row 1 changes from 'cambiado' back to 'Peña', row 2 is added and row 5
		// 'vieja' is kept.
		GuiGenerica gui = abrir(respaldo(), false, new String[][] {{"1", "TextosFijos", "2", "1", "1"}}, new AtomicReference<>());

		pulsar(gui, PUBLICIDADES);
		pulsar(gui, "Aceptar");
		assertTrue(responder("Si").contains("va a actualizar todos los seleccionados"));
		responder("Aceptar");
		assertEquals("1|Peña;2|Góndola;5|vieja", filas("SELECT * FROM TextosFijos ORDER BY nroTexto"));
	}

	@Test
	public void soloLosParametrosDelSistemaTambienSeRecuperan() throws Exception {
		cargar();
		// Uses UtlBackupTest's full table list, which includes Parametros.
		Apoyo.enSegundoPlano(() -> ImportadorRespaldoDeDatos.obtenerBackup(null, cx, 0, UtlBackupTest.TABLAS, UtlBackupTest.CAMPOS, "bak", false, "", "", false, new String[0][]));
		GuiGenerica gui = Apoyo.esperarVentana(GuiGenerica.class);
		pulsar(gui, "Archivo");
		elegirArchivo(respaldo());

		// Only the system parameters group is ticked, so TextosFijos stays empty after cargar().
		pulsar(gui, ImportadorRespaldoDeDatos.MENU[4][0]);
		pulsar(gui, "Aceptar");
		responder("Si");
		assertTrue(responder("Aceptar").contains("cargado con éxito"));
		assertEquals("990|1|0|viejo", filas("SELECT * FROM Parametros WHERE tpoParametro = 990"));
		assertEquals("", filas("SELECT * FROM TextosFijos"));
	}

	@Test
	public void aceptarSinArchivoAvisaYNoRecupera() throws Exception {
		cargar("INSERT INTO TextosFijos VALUES (5, 'vieja')");
		Apoyo.enSegundoPlano(() -> ImportadorRespaldoDeDatos.obtenerBackup(null, cx, 0, TABLAS, CAMPOS, "bak", false, "", "", false, new String[0][]));
		GuiGenerica gui = Apoyo.esperarVentana(GuiGenerica.class);
		pulsar(gui, "Archivo");
		// null cancels the chooser, leaving no file chosen.
		elegirArchivo(null);

		pulsar(gui, PUBLICIDADES);
		pulsar(gui, "Aceptar");
		assertTrue(responder("Aceptar").contains("No seleccionó ningún"));
		// After the warning the window stays open and the table is untouched.
		assertTrue(gui.isShowing());
		assertEquals("5|vieja", filas("SELECT * FROM TextosFijos"));
	}

	@Test
	public void archivoIlegibleAvisaCierraLaBarraYNoBorra() throws Exception {
		cargar("INSERT INTO TextosFijos VALUES (5, 'vieja')");
		// A path that doesn't exist.
		GuiGenerica gui = abrir(respaldo() + ".no_existe", true, new String[0][], new AtomicReference<>());

		pulsar(gui, PUBLICIDADES);
		pulsar(gui, "Aceptar");
		responder("Si");
		assertTrue(responder("Aceptar").contains("No se pudo cargar el respaldo de datos"));
		assertFalse(barraAbierta());
		assertEquals("5|vieja", filas("SELECT * FROM TextosFijos"));
	}
}
