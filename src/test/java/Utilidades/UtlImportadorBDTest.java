package Utilidades;

import static org.junit.Assert.*;

import Comunicaciones.ComConexion;
import Interfaces.Apoyo;
import Interfaces.GuiGenerica;
import Interfaces.GuiTextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * UtlImportadorBD: importa filas de la base interfaces_externa, abierta por el DSN "externa"
 * (odbc.properties) con el driver sun.jdbc.odbc.JdbcOdbcDriver, hacia PLUs de la base de las pruebas.
 * Orden por nombre: la importación con novedades (sinVentana…) va última, porque deja activada la
 * generación de novedades (estática), que quita la ventana de estadísticas.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UtlImportadorBDTest {

	/**
	 * Shared by all tests and opened after the external table is ready.
	 */
	static ComConexion cx;
	static String[][] opciones = new String[9][1];
	static String[] tablas = new String[9];
	/**
	 * Each option gets 11 rows of three nulls. Only the rows set in preparar hold fields.
	 */
	static String[][][] campos = new String[9][11][3];
	static int[] claves = {1, 1, 1, 1, 1, 1, 1, 1, 1};
	/**
	 * volatile because the import thread writes it and the test thread polls it.
	 */
	static volatile String terminado;

	@BeforeClass
	public static void preparar() {
		for (int i = 0; i < 9; i++) {
			opciones[i][0] = "Opcion " + i;
			tablas[i] = "PLUs";
		}
		// opción 2: PLUs con sus precios (campos 8, 9 y 10); opción 4: código y dos textos; opción 5: código y descripción;
		// opción 8: el campo 3 vacío se completa con PRECIOANTERIOR del PLU existente
		String[] col2 = {"nroPLU", "campo01", "campo02", "campo03", "campo04", "campo05", "campo06", "campo07",
				"precio", "precioAlternativo", "precioAnterior"};
		for (int i = 0; i < col2.length; i++)
			campos[2][i] = new String[] {col2[i], i == 0 || i == 10 ? "INT" : i < 8 ? "STRING" : "DEC", col2[i]};
		campos[5][0] = campos[8][0] = campos[2][0];
		campos[5][1] = campos[8][1] = campos[2][1];
		campos[8][2] = campos[2][2];
		campos[8][3] = new String[] {"precioAnterior", "STRING", "precioAnterior"};
		for (int i = 0; i < 3; i++)
			campos[4][i] = campos[2][i];

		String u = Apoyo.propiedad("usuario"), c = Apoyo.propiedad("clave");
		// The external database is reached through the ODBC bridge, with the DSN and credentials
		// from the properties.
		ComConexion ext = new ComConexion(null, "jdbc:odbc:" + Apoyo.propiedad("dsn"), "sun.jdbc.odbc.JdbcOdbcDriver", u, c, false);
		assertNotNull("conexión por el DSN", ext.cn);
		// Every column is text, so prices arrive as strings. '23456,78' checks that a comma is
		// accepted.
		ext.insertarSql("CREATE TABLE IF NOT EXISTS Articulos (codigo VARCHAR(10), descripcion VARCHAR(60),"
				+ " ean VARCHAR(13), precio VARCHAR(12), precioAlt VARCHAR(12))", false);
		ext.eliminarSql("DELETE FROM Articulos");
		// X1 has a non-numeric code, so it is the row expected to fail against nroPLU.
		assertEquals(0, ext.insertarSql("INSERT INTO Articulos VALUES ('101', 'Yerba mate 1kg', '400638133393', '12345.67', '23456,78'),"
				+ " ('102', 'Azucar refinada', '779000000001', '123456.7', '654321.4'), ('103', 'Te', '779000000002', '99.5', '10'),"
				+ " ('X1', 'Sin codigo', '0', '1', '1')", false));
		ext.cierraConexion();
		cx = Apoyo.conectar();
	}

	@After
	public void cerrar() {
		Apoyo.cerrarVentanas();
	}

	/** Método que la importación llama al terminar (valorizarMetodo). */
	static void alTerminar(String parametro) {
		terminado = parametro;
	}

	@Test
	public void guardaLaConfiguracionYLaVuelveALeer() throws Exception {
		limpiar();
		GuiGenerica gui = abrir("Opcion 2");
		edt(() -> {
			gui.setTextGuiTextField(2, 0, "externa");
			gui.setTextGuiTextField(2, 1, "interfaces");
			gui.setTextGuiPasswordField(2, 0, "secreta");
			gui.setTextGuiTextArea(2, 0, "SELECT codigo, descripcion FROM Articulos WHERE codigo <> 'X1'");
			gui.setValorCelda("nroPLU", 0, 1, 2, 0);
			gui.setValorCelda("campo01", 1, 1, 2, 0);
			gui.setValorCelda("TXT(10,STR)", 1, 2, 2, 0);
			return null;
		});
		// la casilla del máximo habilita la caja 2, la del número de filas
		edt(() -> { todos(gui, JCheckBox.class).get(0).doClick(); return null; });
		edt(() -> { gui.setTextGuiTextField(2, 2, "50"); return null; });
		pulsar(gui, "Guardar");
		// An empty task waits until the event thread has run the save that pulsar queued.
		edt(() -> null); // espera que el hilo de eventos termine de guardar

		assertArrayEquals(new Object[] {"2", "externa", "interfaces", "secreta",
				"SELECT codigo, descripcion FROM Articulos WHERE codigo <> 'X1'", "50"},
				cx.obtenerFilaQuery("SELECT * FROM ImportacionesBD", false));
		Object[][] mapeo = cx.obtenerFilasQuery("SELECT * FROM CamposBD ORDER BY nroCampo", false);
		// Each mapping row is option, query column, field index and formula. Column 1 maps to
		// field 0 with no formula.
		assertArrayEquals(new Object[] {"2", "1", "0", ""}, mapeo[0]);
		assertArrayEquals(new Object[] {"2", "2", "1", "TXT(10,STR)"}, mapeo[1]);
		assertNull(mapeo[2]);

		Apoyo.cerrarVentanas();
		GuiGenerica otra = abrir("Opcion 2");
		assertEquals("externa|interfaces|secreta|50|true|campo01|TXT(10,STR)", edt(() -> otra.getTextGuiTextField(2, 0) + "|"
				+ otra.getTextGuiTextField(2, 1) + "|" + otra.getTextGuiPasswordField(2, 0) + "|" + otra.getTextGuiTextField(2, 2)
				+ "|" + otra.isSelected(2, 0) + "|" + otra.getValorCelda(1, 1, 2, 0) + "|" + otra.getValorCelda(1, 2, 2, 0)));

		// con la casilla del máximo marcada y sin número guarda 0 (sin límite), no pierde la configuración
		edt(() -> { otra.setTextGuiTextField(2, 2, ""); return null; });
		pulsar(otra, "Guardar");
		edt(() -> null);
		assertEquals("0", cx.obtenerFilaQuery("SELECT cantMaxima FROM ImportacionesBD", false)[0]);
	}

	@Test
	public void importaConLaFuenteElUsuarioYLaClaveEscritosEnLaVentana() throws Exception {
		limpiar();
		GuiGenerica gui = abrir("Opcion 2");
		edt(() -> {
			gui.setTextGuiTextField(2, 0, Apoyo.propiedad("dsn"));
			gui.setTextGuiTextField(2, 1, Apoyo.propiedad("usuario"));
			gui.setTextGuiPasswordField(2, 0, Apoyo.propiedad("clave"));
			gui.setTextGuiTextArea(2, 0, "SELECT codigo, descripcion FROM Articulos WHERE codigo <> 'X1'");
			gui.setValorCelda("nroPLU", 0, 1, 2, 0);
			gui.setValorCelda("campo01", 1, 1, 2, 0);
			return null;
		});
		pulsar(gui, "Importar");
		// No keeps the PLUs already in the table.
		pulsar(ventana("Pregunta"), "No");

		Window estadisticas = ventana("Estadísticas de importación");
		assertEquals("Cantidad de registros importados con éxito|3|Cantidad de registros no importados|0|Total|3",
				edt(() -> textos(estadisticas)));
		pulsar(estadisticas, "Aceptar");
		assertEquals("101,102,103", consultar("SELECT nroPLU FROM PLUs ORDER BY nroPLU"));
	}

	@Test
	public void importaConSuMapeoFormulasYPreciosRedondeados() throws Exception {
		limpiar();
		// Row 777 must be gone afterwards, because the answer to the question is Si.
		cx.insertarSql("INSERT INTO PLUs (nroPLU, campo01) VALUES (777, 'borrar')", false);
		// Columns 1 to 5 go to fields 0, 1, 2, 8 and 9. EAN13() turns 400638133393 into
		// 4006381333931. TXT(10,STR) cuts "Yerba mate 1kg" to "Yerba mate" and pads "Te" to 10
		// characters.
		guardarOpcion(2, "SELECT codigo, descripcion, ean, precio, precioAlt FROM Articulos ORDER BY codigo", 0,
				"0,", "1,TXT(10,STR)", "2,EAN13()", "8,", "9,");
		GuiGenerica gui = abrir("Opcion 2");
		pulsar(gui, "Importar");
		// la pregunta la hace el hilo de la importación: Sí borra PLUs antes de importar
		pulsar(ventana("Pregunta"), "Si");

		Window estadisticas = ventana("Estadísticas de importación");
		assertEquals("Cantidad de registros importados con éxito|3|Cantidad de registros no importados|1|Total|4",
				edt(() -> textos(estadisticas)));
		pulsar(estadisticas, "Detalles");
		Window detalles = ventana("Detalles");
		String errores = edt(() -> todos(detalles, JTextArea.class).get(0).getText());
		// The detail of the failed row names both the code and the field.
		assertTrue(errores, errores.contains("X1") && errores.contains("nroPLU"));
		pulsar(detalles, "Aceptar");
		pulsar(estadisticas, "Aceptar");

		// 5 dígitos enteros: un decimal y PRECIOANTERIOR 1; 6 dígitos: sin decimales y 2 (también con coma)
		assertEquals("101|Yerba mate|4006381333931|12345.700|23456.800|1,102|Azucar ref|7790000000010|123457.000|654321.000|2,"
				+ "103|Te        |7790000000027|99.500|10.000|0", consultar("SELECT CONCAT_WS('|', nroPLU, campo01, campo02, precio,"
				+ " precioAlternativo, precioAnterior) FROM PLUs ORDER BY nroPLU"));
	}

	@Test
	public void limitaLasFilasConLaCasillaDelMaximo() throws Exception {
		limpiar();
		cx.insertarSql("INSERT INTO PLUs (nroPLU, campo01) VALUES (999, 'queda')", false);
		// Limit 2 gives 2 imported, 1 not imported and 3 in total. Row 999 stays because the
		// answer is No.
		guardarOpcion(5, "SELECT codigo, descripcion FROM Articulos WHERE codigo <> 'X1' ORDER BY codigo", 0, "0,", "1,");
		GuiGenerica gui = abrir("Opcion 5");
		// la caja 2 (número de filas) sigue a la casilla del máximo
		assertFalse(edt(() -> todos(gui, GuiTextField.class).get(2).isEnabled()));
		edt(() -> { todos(gui, JCheckBox.class).get(0).doClick(); return null; });
		assertTrue(edt(() -> todos(gui, GuiTextField.class).get(2).isEnabled()));
		edt(() -> { gui.setTextGuiTextField(2, 2, "2"); return null; });
		pulsar(gui, "Importar");
		pulsar(ventana("Pregunta"), "No");

		Window estadisticas = ventana("Estadísticas de importación");
		assertEquals("Cantidad de registros importados con éxito|2|Cantidad de registros no importados|1|Total|3",
				edt(() -> textos(estadisticas)));
		pulsar(estadisticas, "Aceptar");
		assertEquals("101,102,999", consultar("SELECT nroPLU FROM PLUs ORDER BY nroPLU"));
	}

	@Test
	public void abreConUnaOpcionDeDosCampos() {
		// This field array has only two rows, with none of the null rows the shared arrays carry.
		Apoyo.enSegundoPlano(() -> UtlImportadorBD.instanciarImportadorBD(null, cx, 0, new String[][] {{"Uno"}}, new String[] {"PLUs"},
				new String[][][] {{campos[2][0], campos[2][1]}}, new int[] {1}, true, "Uno", false));
		assertNotNull(Apoyo.esperarVentana(GuiGenerica.class));
	}

	@Test
	public void importaTodasLasGuardadasAunqueNoEstenLas2Y3() throws Exception {
		limpiar();
		// la columna 2 del query queda sin campo: la 3 (descripcion) sigue yendo a campo01
		guardarOpcion(4, "SELECT codigo, ean, descripcion FROM Articulos WHERE codigo <> 'X1'", 0, "0,", ",", "1,");
		// These calls set up the static state the window would otherwise set before importarBD.
		UtlImportadorBD.valorizarVariables(cx, tablas, campos, claves);
		UtlImportadorBD.preguntaEliminarRegistros(false);
		UtlImportadorBD.importarBD(null, 0, "12");
		pulsar(ventana("Estadísticas de importación"), "Aceptar");
		assertEquals("101|Yerba mate 1kg,102|Azucar refinada,103|Te", consultar("SELECT CONCAT_WS('|', nroPLU, campo01) FROM PLUs ORDER BY nroPLU"));
	}

	@Test
	public void laOpcion2NoPisaLoImportadoConLoDelPLUExistente() throws Exception {
		limpiar();
		cx.insertarSql("INSERT INTO PLUs (nroPLU, campo01, campo03) VALUES (101, 'viejo', 'queda')", false);
		// campo03 is not mapped, so 'queda' must survive while campo01 is overwritten.
		guardarOpcion(2, "SELECT codigo, descripcion, precio FROM Articulos WHERE codigo = '101'", 0, "0,", "1,", "8,");
		assertEquals("1|0|1", importar(abrir("Opcion 2")));
		// PRECIOANTERIOR sale del precio importado (5 dígitos enteros: 1)
		assertEquals("101|Yerba mate 1kg|queda|12345.700|1", consultar("SELECT CONCAT_WS('|', nroPLU, campo01, campo03, precio, precioAnterior) FROM PLUs"));
	}

	@Test
	public void laVentanaPoneCadaMapeoEnLaFilaDeSuColumna() throws Exception {
		limpiar();
		guardarOpcion(4, "SELECT codigo, ean, descripcion FROM Articulos WHERE codigo <> 'X1'", 0, "0,", ",", "1,");
		GuiGenerica gui = abrir("Opcion 4");
		// The unmapped column 2 shows null in its cell.
		assertEquals("nroPLU|null|campo01", edt(() -> gui.getValorCelda(0, 1, 2, 0) + "|" + gui.getValorCelda(1, 1, 2, 0) + "|" + gui.getValorCelda(2, 1, 2, 0)));
		assertEquals("3|0|3", importar(gui));
		assertEquals("101|Yerba mate 1kg,102|Azucar refinada,103|Te", consultar("SELECT CONCAT_WS('|', nroPLU, campo01) FROM PLUs ORDER BY nroPLU"));
	}

	@Test
	public void importaUnNuloDelQueryConElValorPorDefecto() throws Exception {
		limpiar();
		// A NULL from the query stores an empty campo01, and the row still counts as imported.
		guardarOpcion(4, "SELECT codigo, IF(codigo = '102', NULL, descripcion) FROM Articulos WHERE codigo <> 'X1' ORDER BY codigo", 0, "0,", "1,");
		assertEquals("3|0|3", importar(abrir("Opcion 4")));
		assertEquals("101|Yerba mate 1kg,102|,103|Te", consultar("SELECT CONCAT_WS('|', nroPLU, campo01) FROM PLUs ORDER BY nroPLU"));
	}

	@Test
	public void realizarFormulaEncadenaSusPasos() throws Exception {
		// Steps separated by ';' apply in order: 1.5*100 gives 150.0, then TXT(6,INT) pads it with
		// zeros to 0150.0.
		assertEquals("0150.0", UtlImportadorBD.realizarFormula("1.5", "*100;TXT(6,INT)"));
		// 10/4 gives 2.5.
		assertEquals("2.5", UtlImportadorBD.realizarFormula("10", "/4"));
		// un paso que falla deja el valor como estaba y sigue con el próximo
		assertEquals("abc|OK", UtlImportadorBD.realizarFormula("abc", "*2") + "|" + UtlImportadorBD.realizarFormula("abc", "*2;=OK"));
	}

	@Test
	public void sinVentanaImportaUnaOpcionGuardadaConNovedades() throws Exception {
		limpiar();
		cx.eliminarSql("DELETE FROM Novedades");
		cx.insertarSql("INSERT INTO PLUs (nroPLU, campo01, precioAnterior) VALUES (101, 'viejo', 2)", false);
		guardarOpcion(8, "SELECT codigo, descripcion FROM Articulos WHERE codigo IN ('101', '102')", 0, "0,", "1,");
		terminado = null;
		UtlImportadorBD.valorizarVariables(cx, tablas, campos, claves);
		UtlImportadorBD.preguntaEliminarRegistros(false);
		// The result shows 3 as codEquipo and the 42 at position 8 as codEntidad in Novedades.
		UtlImportadorBD.valorizarVariablesNovedades(new int[] {0, 3}, new int[] {0, 0, 0, 0, 0, 0, 0, 0, 42});
		UtlImportadorBD.valorizarMetodo("Utilidades.UtlImportadorBDTest", "alTerminar");
		UtlImportadorBD.importarBD(null, 0, "8");

		// esperar returns once the callback has run, because terminado stops being null.
		assertEquals("", Apoyo.esperar(() -> terminado));
		// el campo 3 vacío toma PRECIOANTERIOR del PLU que ya estaba (tabla PLUs), 0 si no estaba
		assertEquals("101|Yerba mate 1kg|2,102|Azucar refinada|0",
				consultar("SELECT CONCAT_WS('|', nroPLU, campo01, precioAnterior) FROM PLUs ORDER BY nroPLU"));
		assertEquals("10|3|42|101|0|0,10|3|42|102|0|0", consultar("SELECT CONCAT_WS('|', tpoNovedad, codEquipo, codEntidad,"
				+ " clave1, clave2, clave3) FROM Novedades ORDER BY clave1"));
	}

	// ---- apoyo ----

	static void limpiar() {
		// Only the configuration and PLUs are cleared here; Novedades is cleared by its own test.
		for (String t : new String[] {"ImportacionesBD", "CamposBD", "PLUs"})
			cx.eliminarSql("DELETE FROM " + t);
	}

	/** Configuración guardada de una opción; cada mapeo es "índice del campo,fórmula" por columna del query ("," sin campo). */
	static void guardarOpcion(int opcion, String sql, int maximo, String... mapeo) {
		String u = Apoyo.propiedad("usuario"), c = Apoyo.propiedad("clave");
		// The query goes inside double quotes so its single quotes pass. A double quote inside sql
		// would break the statement.
		assertEquals(0, cx.insertarSql("INSERT INTO ImportacionesBD VALUES (" + opcion + ", 'externa', '" + u + "', '" + c + "', \""
				+ sql + "\", " + maximo + ")", false));
		for (int i = 0; i < mapeo.length; i++) {
			// The limit of 2 keeps a formula such as "TXT(10,STR)" whole.
			String[] m = mapeo[i].split(",", 2);
			if (m[0].length() > 0) // una columna del query sin campo no se guarda
				cx.insertarSql("INSERT INTO CamposBD VALUES (" + opcion + ", " + (i + 1) + ", " + m[0] + ", '" + m[1] + "')", false);
		}
	}

	/** Abre la ventana del importador (modal) en otro hilo y la devuelve. */
	static GuiGenerica abrir(String opcion) {
		// Runs in the background because the window is modal.
		Apoyo.enSegundoPlano(() -> UtlImportadorBD.instanciarImportadorBD(null, cx, 0, opciones, tablas, campos, claves, true, opcion, false));
		return Apoyo.esperarVentana(GuiGenerica.class);
	}

	/** Pulsa Importar, responde No a borrar la tabla y devuelve importados|no importados|total de las estadísticas. */
	static String importar(GuiGenerica gui) throws Exception {
		pulsar(gui, "Importar");
		pulsar(ventana("Pregunta"), "No");
		Window estadisticas = ventana("Estadísticas de importación");
		String[] t = edt(() -> textos(estadisticas)).split("\\|");
		pulsar(estadisticas, "Aceptar");
		// Positions 1, 3 and 5 are the numbers that follow each label.
		return t[1] + "|" + t[3] + "|" + t[5];
	}

	static Window ventana(String titulo) {
		return Apoyo.esperar(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof Dialog && titulo.equals(((Dialog) w).getTitle()))
					return w;
			return null;
		});
	}

	/** Pulsa un botón de la ventana sin esperar (puede abrir otra ventana modal). */
	static void pulsar(Window w, String texto) {
		AbstractButton b = Apoyo.esperar(() -> Apoyo.buscar(w, AbstractButton.class, texto));
		// invokeLater because the click may open a modal dialog that would block the event thread.
		SwingUtilities.invokeLater(b::doClick);
	}

	static <T> T edt(Callable<T> c) throws Exception {
		FutureTask<T> t = new FutureTask<>(c);
		// Runs c on the event thread and waits. get rethrows a failure of c wrapped in an
		// ExecutionException.
		SwingUtilities.invokeAndWait(t);
		return t.get();
	}

	/** Los componentes de esa clase dentro de c, en orden. */
	static <T> List<T> todos(Container c, Class<T> tipo) {
		List<T> lista = new ArrayList<>();
		// Depth-first, so the order follows the component tree.
		for (Component h : c.getComponents())
			if (tipo.isInstance(h))
				lista.add(tipo.cast(h));
			else if (h instanceof Container)
				lista.addAll(todos((Container) h, tipo));
		return lista;
	}

	/** Los textos no vacíos de las etiquetas de c, separados por |. */
	static String textos(Container c) {
		List<String> t = new ArrayList<>();
		for (JLabel l : todos(c, JLabel.class))
			if (l.getText() != null && l.getText().length() > 0)
				t.add(l.getText());
		return String.join("|", t);
	}

	/** La primera columna de la consulta, separada por comas. */
	static String consultar(String sql) {
		Object[] c = cx.obtenerColumnaQuery(sql, "", false, false);
		// Every value must be a String, or copyOf throws ArrayStoreException.
		return String.join(",", java.util.Arrays.copyOf(c, c.length, String[].class));
	}
}
