package Interfaces;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Tabla - árbol (objeto 22 de GuiGenerica, TablaArbol sobre TablaArbolModelo): hijos bajo su padre,
 * valores leídos y cambiados, datos leídos de vuelta y el método de cambio; y la tabla nueva
 * (objeto 23, Tabla sobre TablaModelo): filas agregadas, borradas y vaciadas.
 */
public class TablaArbolTest {

	/**
	 * Static because cambio is invoked by class and method name. abrir clears it for each test.
	 */
	static final List<String> cambios = new ArrayList<>();
	/**
	 * Written on the event thread and read on the test thread.
	 */
	static volatile GuiGenerica guiRecibida;
	GuiGenerica gui;
	TablaArbol arbol;
	Tabla nueva;

	/** Método de cambio de la tabla - árbol: (ventana, fila de los datos, columna, valor). */
	public static void cambio(GuiGenerica gui, int fila, int columna, String valor) {
		guiRecibida = gui;
		cambios.add(fila + "," + columna + "," + valor);
	}

	@Before
	public void abrir() {
		cambios.clear();
		guiRecibida = null;
		// Group 2 holds object 22, the table-tree, and object 23, the new table. Rows 0 and 1 of
		// par[2] and acc[2] configure them in that order.
		int[][] objetos = { {0}, {0}, {22, 23, 0}, {0} };
		String[][][] par = new String[4][][];
		par[2] = new String[][] {
			{"0", "0", "1", "1", "0", "300", "120", "0", "Nombre", "Marcado", null, "150", "70", null, "STR", "BOO", null},
			{"0", "1", "1", "1", "0", "300", "80", "0", "Producto", "Cantidad", null, "150", "70", null, "STR", "INT", null} };
		// cada fila: columnas de la tabla, código de la fila y código de su padre
		Object[][][] rel = {
			{ {"Frutas", false, "1", null}, {"Manzana", false, "2", "1"}, {"Pera", false, "3", "1"},
				{"Verduras", false, "4", null}, {"Papa", false, "5", "4"} },
			{ {"true", "true"} } };
		String[][][] acc = new String[4][][];
		// Only the table-tree gets a change method. The empty row leaves the new table without
		// one.
		acc[2] = new String[][] { {"Interfaces.TablaArbolTest", "cambio", ""}, {"", "", ""} };
		Apoyo.enSegundoPlano(() -> new GuiGenerica(null, 0, objetos, par, rel, acc, new String[] {"Arbol", "0", "", "0"}));
		gui = Apoyo.esperarVentana(GuiGenerica.class);
		arbol = Apoyo.buscar(gui, TablaArbol.class, null);
		nueva = Apoyo.buscar(gui, Tabla.class, null);
	}

	@After
	public void cerrar() {
		Apoyo.cerrarVentanas();
	}

	private static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	private String celda(int fila, int columna) {
		return gui.getValorCeldaTablaArbol(2, 0, fila, columna);
	}

	@Test
	public void hijosBajoSuPadreValoresYDatosLeidos() throws Exception {
		assertEquals(5, gui.obtenerCantidadDeFilasTablaArbol(2, 0));
		// cerrada se ven los dos padres; la fila elegida se da como fila de los datos
		assertEquals(2, arbol.getRowCount());
		edt(() -> arbol.setRowSelectionInterval(1, 1));
		// Collapsed, view row 1 is Verduras, which is data row 3.
		assertEquals(3, gui.getSelectedRowTablaArbol(2, 0));
		edt(arbol::expandAll);
		assertEquals("Frutas,Manzana,Pera,Verduras,Papa", vista());
		assertEquals(0, gui.getFilaPadreTablaArbol(2, 0, 2));
		// -1 marks a top-level row.
		assertEquals(-1, gui.getFilaPadreTablaArbol(2, 0, 3));
		Object[][] hijos = gui.getDatosHijosTablaArbol(2, 0, 0);
		assertEquals("Manzana,Pera", hijos[0][0] + "," + hijos[1][0]);
		// Sets column 1 only on the children of data row 0, Manzana and Pera. Their parent is left
		// unchanged.
		edt(() -> gui.setValorHijosTablaArbol(2, 0, 0, true, 1));
		assertEquals("false,true,true,false,false", marcados());
		Object[][] filtradas = gui.getDatosConFiltroTablaArbol(2, 0, 1, true);
		assertEquals(2, filtradas.length);
		assertEquals("Pera", filtradas[1][0]);
		edt(() -> gui.setValorColumnaTablaArbol(2, 0, true, 1));
		assertEquals("true,true,true,true,true", marcados());
		edt(() -> gui.setValorCeldaTablaArbol(2, 0, 4, 0, "Batata"));
		assertEquals("Batata", celda(4, 0));
		assertEquals("Batata", gui.getDatosTablaArbol(2, 0)[4][0]);
		assertEquals("Frutas,Manzana,Pera,Verduras,Batata", vista());
	}

	private String vista() {
		StringBuilder s = new StringBuilder();
		for (int fila = 0; fila < arbol.getRowCount(); fila++)
			s.append(fila > 0 ? "," : "").append(arbol.getValueAt(fila, 0));
		return s.toString();
	}

	private String marcados() {
		StringBuilder s = new StringBuilder();
		for (int fila = 0; fila < 5; fila++)
			s.append(fila > 0 ? "," : "").append(celda(fila, 1));
		return s.toString();
	}

	@Test
	public void metodoDeCambioConLaFilaDeLosDatos() throws Exception {
		edt(() -> {
			gui.setValorCeldaTablaArbol(2, 0, 1, 0, "Manzana verde");
			// Writing the same value twice calls the change method once. An unchanged value is not
			// reported.
			gui.setValorCeldaTablaArbol(2, 0, 1, 0, "Manzana verde");
			gui.setValorCeldaTablaArbol(2, 0, 1, 1, true);
		});
		assertEquals("[1,0,Manzana verde, 1,1,true]", cambios.toString());
		assertSame(gui, guiRecibida);
		// lo escrito en la tabla (fila vista 2 = Pera) va a su fila de los datos
		edt(() -> {
			arbol.expandAll();
			// Written through the view. Expanded, view row 2 is Pera, and the change is reported
			// with its data row.
			arbol.setValueAt("Pera roja", 2, 0);
		});
		assertEquals("Pera roja", celda(2, 0));
		assertEquals("Manzana verde", celda(1, 0));
		assertEquals("2,0,Pera roja", cambios.get(2));
	}

	@Test
	public void loEscritoEnUnaFilaSinPrimeraCeldaVaASuFila() throws Exception {
		// Row 1 has no first cell, yet the value written to it must still land in datos[1].
		Object[][] datos = { {"Frutas", false, "1", null}, {null, false, "2", "1"}, {"Pera", false, "3", "1"} };
		TablaArbol t = new TablaArbol(null, datos, new String[] {"Nombre", "Marcado"}, new boolean[] {true, true},
				new Class[] {String.class, Boolean.class}, 300, 100, 0);
		edt(() -> {
			t.expandAll();
			t.setValueAt("Manzana", 1, 0);
			t.setValueAt("Pera roja", 2, 0);
		});
		assertEquals("Frutas,Manzana,Pera roja", datos[0][0] + "," + datos[1][0] + "," + datos[2][0]);
		// una fila del árbol que no está en los datos no lleva la búsqueda más allá de la última fila
		new TablaArbolModelo(null, new DefaultMutableTreeNode(), new String[] {"Nombre", "Marcado"}, datos, new boolean[] {true, true}, null)
				.setValueAt("Uva", new TablaArbolFila(new Object[] {new String("Uva"), false, "4", "1"}), 0);
		assertEquals("Pera roja", datos[2][0]);
	}

	@Test
	public void tablaNuevaFilasAgregadasBorradasYVaciadas() throws Exception {
		assertEquals(2, nueva.getColumnCount());
		assertEquals("Cantidad", nueva.getColumnName(1));
		edt(() -> {
			gui.addTablaNuevaFila(2, 0, new Object[] {"Pan", 2});
			gui.addTablaNuevaFilas(2, 0, new Object[][] { {"Leche", 1}, {"Queso", 3} });
			// Removes Pan, so Leche becomes row 0.
			gui.delTablaNueva(2, 0, 0);
		});
		assertEquals(2, gui.getTablaNuevaCantidadFilas(2, 0));
		assertEquals("Leche", gui.getTablaNuevaValorCelda(0, 0, 2, 0));
		// Cells are read back as strings, even from an Integer column.
		assertEquals("3", gui.getTablaNuevaValorCelda(1, 1, 2, 0));
		assertEquals(Integer.class, nueva.getColumnClass(1));
		edt(() -> gui.setTablaNuevaEstadoColumna(2, 0, 1, false));
		assertTrue(nueva.isCellEditable(0, 0));
		assertFalse(nueva.isCellEditable(0, 1));
		// vaciar quita las filas y deja las columnas
		edt(() -> {
			gui.vaciarTablaNueva(2, 0);
			gui.addTablaNuevaFila(2, 0, new Object[] {"Miel", 5});
		});
		assertEquals(1, gui.getTablaNuevaCantidadFilas(2, 0));
		assertEquals(2, nueva.getColumnCount());
		assertEquals("5", gui.getTablaNuevaValorCelda(0, 1, 2, 0));
	}
}
