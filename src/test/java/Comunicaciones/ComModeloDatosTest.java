/*
 * Tests ComModeloDatos over a small data model kept in the ModeloEntidades and ModeloCampos
 * tables. Before each test the tables are emptied, MODELO is inserted, the parameters and the
 * model are loaded, and idx holds the model index of "Parametros". The tests add, read, replace
 * and delete rows by their keys, store parameters, apply a record limit and drive the entity
 * editing window. Where the library shows a modal message, the call runs on a background thread
 * through Apoyo.enSegundoPlano while the test waits for the dialog in cerrarMensaje, reads its
 * labels, presses Aceptar and only then joins the thread.
 */
package Comunicaciones;

import static org.junit.Assert.*;

import Interfaces.Apoyo;
import Interfaces.GuiGenerica;
import Interfaces.GuiTabla;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * ComModeloDatos sobre el modelo de datos de las tablas ModeloEntidades / ModeloCampos: altas (y su
 * repetición), lecturas, bajas, parámetros, límite de registros y la pantalla de entidades.
 * Los mensajes que muestra (GuiMensajes) se leen y se cierran desde la prueba.
 */
public class ComModeloDatosTest {

	// Entidad 1 = Parametros (3 claves), entidad 2 = Usuarios (1 clave)
	static final String[] MODELO = {
		"INSERT INTO ModeloEntidades VALUES (1, 'Parametros', 4, 3, 1)",
		"INSERT INTO ModeloEntidades VALUES (2, 'Usuarios', 4, 1, 0)",
		"INSERT INTO ModeloCampos VALUES (1, 0, 'tpoParametro', 'INT', 4)",
		"INSERT INTO ModeloCampos VALUES (1, 1, 'nroParametro', 'INT', 4)",
		"INSERT INTO ModeloCampos VALUES (1, 2, 'codUsuario', 'INT', 4)",
		"INSERT INTO ModeloCampos VALUES (1, 3, 'valor', 'STRING', 255)",
		"INSERT INTO ModeloCampos VALUES (2, 0, 'codUsuario', 'INT', 4)",
		"INSERT INTO ModeloCampos VALUES (2, 1, 'nomUsuario', 'STRING', 60)",
		"INSERT INTO ModeloCampos VALUES (2, 2, 'clave', 'STRING', 60)",
		"INSERT INTO ModeloCampos VALUES (2, 3, 'nvlUsuario', 'INT', 4)"};

	/**
	 * A new connection for each test, opened in preparar and closed in cerrar.
	 */
	ComConexion cx;
	/**
	 * The index that obtenerIndiceEntidad gives for "Parametros", passed to the methods that take
	 * a model position.
	 */
	int idx;

	@Before
	public void preparar() {
		cx = Apoyo.conectar();
		// Every table is emptied before MODELO goes in, so each test starts with just the two
		// entities and their eight fields.
		for (String t : new String[] {"Parametros", "ModeloEntidades", "ModeloCampos", "Entidades", "ModDatos"})
			cx.eliminarSql("DELETE FROM " + t);
		for (String sql : MODELO)
			assertEquals(0, cx.insertarSql(sql, false));
		// The model is loaded only after its tables are filled, so instanciarModelo reads the rows
		// of MODELO and the index lookup below can find "Parametros".
		ComModeloDatos.instanciarParametros(null, cx, 0, "ModeloEntidades", "ModeloCampos");
		ComModeloDatos.instanciarModelo();
		idx = ComModeloDatos.obtenerIndiceEntidad("Parametros");
	}

	@After
	public void cerrar() {
		// All windows are closed first, so a message left open by a failed test is not picked up
		// by the next test's cerrarMensaje.
		Apoyo.cerrarVentanas();
		cx.cierraConexion();
	}

	@Test
	public void altaRepeticionLecturaYBaja() {
		// Entity 1 is reached both by number and by name; the second row differs in its second
		// key, so both inserts return 0.
		assertEquals(0, ComModeloDatos.agregarRegistro(cx, 1, new String[] {"100", "10", "0", "1"}, false, false));
		assertEquals(0, ComModeloDatos.agregarRegistro(cx, "Parametros", new String[] {"100", "11", "0", "x"}, false, false));
		assertArrayEquals(new String[] {"100", "10", "0", "1"}, ComModeloDatos.obtenerRegistro(cx, idx, new String[] {"100", "10", "0"}));

		// Repetida con modificaSiExiste: responde 200 y modifica el registro por sus 3 claves
		assertEquals(200, ComModeloDatos.agregarRegistro(cx, 1, new String[] {"100", "10", "0", "2"}, true, false));
		assertArrayEquals(new String[] {"100", "10", "0", "2"}, ComModeloDatos.obtenerRegistro(cx, idx, new String[] {"100", "10", "0"}));
		// The row with key 11 still holds "x", so the replacement touched only the row whose three
		// keys match.
		assertEquals("x", ComModeloDatos.obtenerRegistro(cx, idx, new String[] {"100", "11", "0"})[3]);

		// The returned array is longer than the matches: the row after the single match has null
		// in its first column, which marks the end.
		String[][] filas = ComModeloDatos.obtenerRegistros(cx, idx, " WHERE nroParametro = 11");
		assertArrayEquals(new String[] {"100", "11", "0", "x"}, filas[0]);
		assertNull(filas[1][0]);

		// No connection is passed here, yet the row is gone from the same database, leaving only
		// the row with nroParametro 11.
		ComModeloDatos.eliminarRegistro(1, new String[] {"100", "10", "0"}, false);
		assertNull(ComModeloDatos.obtenerRegistro(cx, idx, new String[] {"100", "10", "0"}));
		assertEquals(1, cx.obtenerCantRegistros("Parametros"));
	}

	@Test
	public void campoNumericoVacioSeGuardaComoCero() {
		// Un cuadro entero vacío (como lo deja vaciarInterface) va como 0; un texto vacío queda vacío
		assertEquals(0, ComModeloDatos.agregarRegistro(cx, 1, new String[] {"100", "13", "", ""}, false, false));
		// The row is found with key "0", so the empty third value was stored as 0 for the INT
		// field codUsuario, while the STRING field valor stays empty.
		assertArrayEquals(new String[] {"100", "13", "0", ""}, ComModeloDatos.obtenerRegistro(cx, idx, new String[] {"100", "13", "0"}));
	}

	@Test
	public void repetidaSinModificarAvisaYOtroErrorNo() throws Exception {
		ComModeloDatos.agregarRegistro(cx, 1, new String[] {"100", "10", "0", "1"}, false, false);
		// A one-element array lets the lambda on the other thread hand its result back to the
		// test.
		int[] error = new int[1];
		// Without modificaSiExiste the duplicate opens a modal message that blocks its caller, so
		// the call runs in the background while this thread answers the dialog.
		Thread t = Apoyo.enSegundoPlano(() -> error[0] = ComModeloDatos.agregarRegistro(cx, 1, new String[] {"100", "10", "0", "2"}, false, false));
		assertTrue(cerrarMensaje("Atención").contains("El código ingresado ya existe"));
		// The join comes after the dialog is closed, since the call cannot return before that; the
		// 5 second limit keeps a stuck thread from hanging the test.
		t.join(5000);
		assertEquals(200, error[0]);
		// The stored value is still "1", so the rejected duplicate changed nothing.
		assertEquals("1", ComModeloDatos.obtenerRegistro(cx, idx, new String[] {"100", "10", "0"})[3]);

		// Otro error (valor null en columna NOT NULL): número positivo distinto de 200, sin mensaje
		int otro = ComModeloDatos.agregarRegistro(cx, 1, new String[] {"100", "12", "0", null}, false, false);
		assertTrue(otro > 0 && otro != 200);
		// The connection's error description names the table, and no message window is showing for
		// this kind of error.
		assertTrue(cx.descripcionErrorQuery.contains("Parametros"));
		assertNull(ventanaMensaje());
	}

	@Test
	public void parametros() {
		// The two constants pick the parameter row, and 0 and "1" fill codUsuario and valor, the
		// same order the apostrophe test relies on.
		ComModeloDatos.cargarParametro(cx, ComModeloDatos.CON, ComModeloDatos.CON_IDIOMA, 0, "1");
		// El idioma guardado es el de la aplicación: valida sin mensaje ni salida
		assertEquals(1, ComModeloDatos.instanciarParametros(null, cx, 1, true));
		// Saving the same parameter again replaces its value instead of adding a row, so the next
		// read gives 2 and the table still holds one row.
		ComModeloDatos.cargarParametro(cx, ComModeloDatos.CON, ComModeloDatos.CON_IDIOMA, 0, "2");
		assertEquals(2, ComModeloDatos.instanciarParametros(null, cx, 0, false));
		assertEquals(1, cx.obtenerCantRegistros("Parametros"));
	}

	@Test
	public void valoresYClavesConApostrofo() {
		ComModeloDatos.cargarParametro(cx, 100, 20, 0, "D'Alessandro");
		// The second value for the same keys replaces the first, and its apostrophe survives the
		// round trip.
		ComModeloDatos.cargarParametro(cx, 100, 20, 0, "O'Brien");
		assertEquals("O'Brien", ComModeloDatos.obtenerRegistro(cx, idx, new String[] {"100", "20", "0"})[3]);

		// Entidad 3 = Entidades, con su segunda clave de texto
		cx.insertarSql("INSERT INTO ModeloEntidades VALUES (3, 'Entidades', 3, 2, 0)", false);
		// One multi-row INSERT adds the three fields of entity 3; the model is then reloaded so
		// the new entity gets an index.
		cx.insertarSql("INSERT INTO ModeloCampos VALUES (3, 0, 'codEntidad', 'INT', 4), (3, 1, 'modelo', 'STRING', 20), (3, 2, 'cantRegistros', 'INT', 4)", false);
		// The apostrophe is doubled inside the SQL literal, while the key passed to
		// obtenerRegistro below carries a single one.
		cx.insertarSql("INSERT INTO Entidades VALUES (1, 'D''Alba', 5)", false);
		ComModeloDatos.instanciarModelo();
		assertArrayEquals(new String[] {"1", "D'Alba", "5"}, ComModeloDatos.obtenerRegistro(cx, ComModeloDatos.obtenerIndiceEntidad("Entidades"), new String[] {"1", "D'Alba"}));
	}

	@Test
	public void longitudesDelModeloDeCadaEntidad() {
		cx.insertarSql("INSERT INTO Entidades VALUES (1, '3000', 5)", false);
		cx.insertarSql("INSERT INTO ModDatos VALUES (1, '3000', 4, 100)", false);
		// After loading the model named "3000", the value 100 from its ModDatos row shows up in
		// ModeloDatos at position [idx][3][2].
		ComModeloDatos.instanciarModeloDatos(cx, new String[][] {{"3000", "2"}});
		assertEquals("100", ComModeloDatos.ModeloDatos[idx][3][2]);
	}

	@Test
	public void limiteDeRegistros() throws Exception {
		ComModeloDatos.agregarRegistro(cx, 1, new String[] {"100", "10", "0", "1"}, false, false);
		// Modelo cargado por instanciarModelo: sin límite (antes arrojaba al leer la entrada [4])
		assertFalse(ComModeloDatos.validarLimiteRegistros(cx, idx, true, 0, null));

		// Límite de 2 registros para el modelo, leído de Entidades
		cx.insertarSql("INSERT INTO Entidades VALUES (1, '4000LCD', 2)", false);
		// Reloading with the model "4000LCD" takes its limit of 2 from the Entidades row; with one
		// row stored the limit is not yet reached.
		ComModeloDatos.instanciarModeloDatos(cx, new String[][] {{"4000LCD", "2"}});
		assertFalse(ComModeloDatos.validarLimiteRegistros(cx, idx, true, 0, null));
		// With a second row the count equals the limit of 2, so the next check shows a modal
		// warning and returns true.
		ComModeloDatos.agregarRegistro(cx, 1, new String[] {"100", "11", "0", "1"}, false, false);
		boolean[] excedido = new boolean[1];
		Thread t = Apoyo.enSegundoPlano(() -> excedido[0] = ComModeloDatos.validarLimiteRegistros(cx, idx, true, 0, null));
		assertTrue(cerrarMensaje("Atención").contains("cantidad máxima de registros"));
		t.join(5000);
		assertTrue(excedido[0]);
	}

	@Test
	public void pantallaDeEntidades() throws Exception {
		// configurarEntidades blocks while its window is open, so it runs in the background and
		// the test waits for a GuiGenerica to show.
		Apoyo.enSegundoPlano(() -> ComModeloDatos.configurarEntidades("Entidades"));
		GuiGenerica gui = Apoyo.esperarVentana(GuiGenerica.class);
		// The first table lists the entities of MODELO and the second their fields.
		assertEquals("Parametros", gui.getValorCelda(0, 1, 2, 0));
		assertEquals("Si", gui.getValorCelda(0, 4, 2, 0));
		assertEquals("nroParametro", gui.getValorCelda(1, 2, 2, 1));

		// Cada botón "Eliminar fila" vacía la fila elegida de su propia tabla
		List<GuiTabla> tablas = componentes(gui, GuiTabla.class);
		// Buttons come in display order, so the first "Eliminar fila" belongs to the entities
		// table and the second to the fields table.
		List<AbstractButton> eliminar = new ArrayList<>();
		for (AbstractButton b : componentes(gui, AbstractButton.class))
			if ("Eliminar fila".equals(b.getText()))
				eliminar.add(b);
		// Both selections and the click run in one step on the Swing thread; the asserts below
		// show that only the entities table lost its row 1.
		SwingUtilities.invokeAndWait(() -> {
			tablas.get(0).setRowSelectionInterval(1, 1);
			tablas.get(1).setRowSelectionInterval(1, 1);
			eliminar.get(0).doClick();
		});
		assertEquals("", gui.getValorCelda(1, 1, 2, 0));
		assertEquals("nroParametro", gui.getValorCelda(1, 2, 2, 1));
		// This time the fields table loses its row 0, and the entities table keeps "Parametros".
		SwingUtilities.invokeAndWait(() -> {
			tablas.get(0).setRowSelectionInterval(0, 0);
			tablas.get(1).setRowSelectionInterval(0, 0);
			eliminar.get(1).doClick();
		});
		assertEquals("Parametros", gui.getValorCelda(0, 1, 2, 0));
		SwingUtilities.invokeAndWait(() -> {
			// Apostrophes are typed into both tables to check that they are saved exactly as
			// written.
			gui.setValorCelda("Parametros d'Ana", 0, 1, 2, 0);
			gui.setValorCelda("valor d'Ana", 3, 2, 2, 1);
		});

		// Aceptar guarda las dos tablas (los textos tal cual) y cierra la ventana
		Apoyo.pulsar("Aceptar");
		// The window closes only after saving, so the checks wait until it stops showing.
		Apoyo.esperar(() -> !gui.isShowing());
		assertEquals("[1, Parametros d'Ana, 4, 3, 1]", java.util.Arrays.toString(cx.obtenerFilaQuery("SELECT * FROM ModeloEntidades", false)));
		// One entity row is left and ModeloCampos drops from 8 to 7 rows, the missing one being
		// field 0 of entity 1.
		assertEquals(1, cx.obtenerCantRegistros("ModeloEntidades"));
		assertEquals(7, cx.obtenerCantRegistros("ModeloCampos"));
		assertEquals(0, cx.obtenerCantRegistros("ModeloCampos", "WHERE codEntidad = 1 AND idxCampo = 0"));
		assertEquals("valor d'Ana", cx.obtenerString("SELECT campo FROM ModeloCampos WHERE codEntidad = 1 AND idxCampo = 3"));
	}

	// Espera el mensaje modal con ese título, devuelve sus textos y pulsa su botón
	String cerrarMensaje(String titulo) throws Exception {
		// esperar retries until the lambda gives a showing dialog with that title, and fails after
		// 10 seconds.
		JDialog d = Apoyo.esperar(() -> {
			JDialog m = ventanaMensaje();
			return m != null && titulo.equals(m.getTitle()) ? m : null;
		});
		String texto = "";
		for (JLabel l : componentes(d, JLabel.class))
			texto += l.getText() + "\n";
		// The click runs on the Swing thread and closes the dialog before the text is returned,
		// which lets the blocked background call go on.
		AbstractButton b = Apoyo.buscar(d, AbstractButton.class, "Aceptar");
		SwingUtilities.invokeAndWait(b::doClick);
		return texto;
	}

	/**
	 * Returns the first showing JDialog, skipping GuiGenerica windows so the entity editing window
	 * is never taken for a message; null when none is showing.
	 */
	static JDialog ventanaMensaje() {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && !(w instanceof GuiGenerica) && w.isShowing())
				return (JDialog) w;
		return null;
	}

	/**
	 * Walks the component tree depth first and collects matches in display order; a match that is
	 * itself a container is searched too, so nested matches also come back.
	 */
	static <T extends Component> List<T> componentes(Container c, Class<T> tipo) {
		List<T> lista = new ArrayList<>();
		for (Component hijo : c.getComponents()) {
			if (tipo.isInstance(hijo))
				lista.add(tipo.cast(hijo));
			if (hijo instanceof Container)
				lista.addAll(componentes((Container) hijo, tipo));
		}
		return lista;
	}
}
