package Interfaces;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * GuiTabla como la arma GuiGenerica: tabla con GuiTableModel (objeto 8: combos por columna y
 * método de cambio) y tabla ordenada con GuiTablaOrdenada (objeto 10: orden por la cabecera y
 * filtro); colores de fila, copiar y pegar con Ctrl-C / Ctrl-V, llenar y vaciar.
 */
public class GuiTablaTest {

	/**
	 * These fields are static because cambio is static and is reached through the class and method
	 * names in acc. They persist between tests, so abrir resets them.
	 */
	static final List<String> cambios = new ArrayList<>();
	static volatile GuiGenerica guiRecibida;
	GuiGenerica gui;
	GuiTabla conModelo, ordenada;

	/** Método de cambio de las dos tablas (objAcciones): (ventana, fila del modelo, columna, valor). */
	public static void cambio(GuiGenerica gui, int fila, int columna, String valor) {
		guiRecibida = gui;
		cambios.add(fila + "," + columna + "," + valor);
	}

	@Before
	public void abrir() {
		cambios.clear();
		guiRecibida = null;
		// Panel 2 holds three tables: objects 8 and 10, then 9. tablas.get(0) and get(1) rely on
		// this order, since buscarTablas walks components in order.
		int[][] objetos = { {0}, {0}, {8, 10, 9, 0}, {0} };
		String[][][] par = new String[4][][];
		par[2] = new String[][] {
			{"0", "0", "1", "1", "0", "400", "80", "0", "Codigo", "Color", "Talle", "Activo", null,
				"60", "80", "80", "50", null, "STR", "STR", "STR", "BOO", null},
			{"0", "1", "1", "1", "0", "400", "90", "0", "Nombre", "Ciudad", null, "100", "100", null},
			{"0", "2", "1", "1", "0", "200", "40", "0", "Numero", "Nombre", null} };
		// The rows follow the tables: data for 8, column rules and combos for 8, data for 10, data
		// for 9.
		Object[][][] rel = {
			{ {"1", "Rojo", "S", true}, {"2", "Verde", "M", false}, {"3", "Azul", "L", false} },
			// fila 0: columnas editables; fila i: ítems del combo de la columna i
			{ {"false", "true", "true", "true"}, {"Rojo", "Verde", "Azul"}, {null}, {null} },
			{ {"Carlos", "Rosario"}, {"Ana", "Salta"}, {"Beto", "Rosario"}, {"Dora", "Parana"} },
			{ {"1", "Ana"}, {"2", "Beto"} } };
		String[][][] acc = new String[4][][];
		// The third table has no change method.
		acc[2] = new String[][] { {"Interfaces.GuiTablaTest", "cambio", ""}, {"Interfaces.GuiTablaTest", "cambio", ""}, null };
		Apoyo.enSegundoPlano(() -> new GuiGenerica(null, 0, objetos, par, rel, acc, new String[] {"Tablas", "0", "", "0"}));
		gui = Apoyo.esperarVentana(GuiGenerica.class);
		List<GuiTabla> tablas = new ArrayList<>();
		buscarTablas(gui, tablas);
		conModelo = tablas.get(0);
		ordenada = tablas.get(1);
	}

	@After
	public void cerrar() {
		Apoyo.cerrarVentanas();
	}

	/**
	 * The search is depth-first in child order, so the list keeps the layout order of the tables.
	 */
	private static void buscarTablas(Container c, List<GuiTabla> tablas) {
		for (Component hijo : c.getComponents()) {
			if (hijo instanceof GuiTabla)
				tablas.add((GuiTabla) hijo);
			else if (hijo instanceof Container)
				buscarTablas((Container) hijo, tablas);
		}
	}

	private static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/**
	 * Always reads panel 2. The tabla index is the position among that panel's tables.
	 */
	private String celda(int tabla, int fila, int columna) {
		return gui.getValorCelda(fila, columna, 2, tabla);
	}

	@Test
	public void combosPorColumnaYMetodoDeCambio() throws Exception {
		assertEquals(1, gui.obtenerIndiceComboTabla(2, 0, 1, "Verde"));
		assertEquals(-1, gui.obtenerIndiceComboTabla(2, 0, 1, "Negro"));
		gui.cargarComboTabla(2, 0, 2, new Object[] {"S", "M", "L"});
		assertEquals(2, gui.obtenerIndiceComboTabla(2, 0, 2, "L"));
		// elegir en el combo de la celda que se edita guarda el ítem y llama al método de cambio
		edt(() -> {
			conModelo.editCellAt(1, 2);
			gui.selectIndiceComboTabla(2, 0, 2, 2);
		});
		assertEquals("L", celda(0, 1, 2));
		assertEquals("[1,2,L]", cambios.toString());
		assertSame(gui, guiRecibida);
		// un valor no texto llega como texto; el mismo valor no llama
		edt(() -> {
			gui.setValorCelda(true, 1, 3, 2, 0);
			gui.setValorCelda("L", 1, 2, 2, 0);
		});
		// true arrives as the text "true". Writing "L" again over "L" adds nothing to cambios.
		assertEquals("[1,2,L, 1,3,true]", cambios.toString());
		// con el listener apagado no se llama
		edt(() -> {
			gui.setEstadoListenerTabla(2, 0, false);
			gui.setValorCelda("Azul", 0, 1, 2, 0);
		});
		assertEquals("Azul", celda(0, 0, 1));
		assertEquals(2, cambios.size());
	}

	@Test
	public void elFocoQuePasaAlComboDeLaCeldaNoTerminaSuEdicion() throws Exception {
		List<Boolean> editando = new ArrayList<>();
		edt(() -> {
			conModelo.editCellAt(0, 1);
			JComboBox<?> combo = (JComboBox<?>) conModelo.getEditorComponent();
			// The opposite component is the cell's own combo, so editing must continue. Picking an
			// item then ends it.
			gui.focusLost(new FocusEvent(conModelo, FocusEvent.FOCUS_LOST, false, combo));
			editando.add(conModelo.isEditing());
			combo.setSelectedIndex(2);
			editando.add(conModelo.isEditing());
		});
		assertEquals(Arrays.asList(true, false), editando);
		assertEquals("Azul", celda(0, 0, 1));
		// el foco que sale de la tabla a otro componente termina la edición de texto con lo escrito
		edt(() -> {
			conModelo.editCellAt(0, 2);
			((JTextField) conModelo.getEditorComponent()).setText("XL");
			gui.focusLost(new FocusEvent(conModelo, FocusEvent.FOCUS_LOST, false, new JButton()));
			editando.add(conModelo.isEditing());
		});
		assertFalse(editando.get(2));
		assertEquals("XL", celda(0, 0, 2));
	}

	@Test
	public void ordenPorCabeceraYFiltroSobreTodosLosDatos() throws Exception {
		assertEquals("Carlos", celda(1, 0, 0));
		JTableHeader cabecera = ordenada.getTableHeader();
		// A single click at the center of column 0's header sorts that column ascending.
		edt(() -> cabecera.dispatchEvent(new MouseEvent(cabecera, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
				(int) cabecera.getHeaderRect(0).getCenterX(), 5, 1, false)));
		assertEquals("Ana,Beto,Carlos,Dora", columna(0));
		// "ros" matches "Rosario", so the filter ignores case.
		edt(() -> gui.filtrarTabla(2, 1, 1, "ros"));
		assertEquals("Beto,Carlos", columna(0));
		// cada filtro parte de todos los datos, no de lo filtrado antes
		edt(() -> gui.filtrarTabla(2, 1, 0, "a"));
		// Beto is dropped because it has no "a". Dora, which "ros" had removed, comes back.
		assertEquals("Ana,Carlos,Dora", columna(0));
		// la fila vista 0 es la fila 1 del modelo: la escritura y el método de cambio van a esa fila
		edt(() -> gui.setValorCelda("Ana Maria", 0, 0, 2, 1));
		// After sorting and filtering, view row 0 is Ana, which is model row 1. The call gets 1.
		assertEquals("[1,0,Ana Maria]", cambios.toString());
		edt(() -> gui.filtrarTabla(2, 1, 0, ""));
		assertEquals("Ana Maria,Beto,Carlos,Dora", columna(0));
		// la tabla ordenada también tiene su modelo y sus combos
		edt(() -> {
			gui.setEstadoListenerTabla(2, 1, false);
			gui.llenarTabla(2, 1, new Object[][] { {null, "Tandil"} });
			gui.setEstadoColumnaTabla(2, 1, 1, true);
			gui.cargarComboTabla(2, 1, 1, new Object[] {"Salta", "Tandil"});
		});
		assertEquals("Tandil", celda(1, 0, 1));
		// The listener was off during the fill, so cambios still holds only the earlier call.
		assertEquals(1, cambios.size());
		assertTrue(ordenada.isCellEditable(0, 1));
		assertEquals(1, gui.obtenerIndiceComboTabla(2, 1, 1, "Tandil"));
	}

	private String columna(int col) {
		StringBuilder s = new StringBuilder();
		for (int fila = 0; fila < gui.obtenerCantidadFilas(2, 1); fila++)
			s.append(fila > 0 ? "," : "").append(celda(1, fila, col));
		return s.toString();
	}

	@Test
	public void pintarFilaEnLasTablasConModelo() throws Exception {
		for (GuiTabla t : new GuiTabla[] {conModelo, ordenada}) {
			List<Color> colores = new ArrayList<>();
			edt(() -> {
				// Clearing the selection first keeps selection colors from hiding the painted
				// ones.
				t.clearSelection();
				t.pintarFila(1, Color.RED, Color.YELLOW);
				Component pintada = t.prepareRenderer(t.getCellRenderer(1, 1), 1, 1);
				colores.add(pintada.getBackground());
				colores.add(pintada.getForeground());
				colores.add(t.prepareRenderer(t.getCellRenderer(0, 1), 0, 1).getBackground());
			});
			assertEquals(Arrays.asList(Color.RED, Color.YELLOW, Color.WHITE), colores);
		}
	}

	@Test
	public void copiarYPegarBloquesConElTeclado() throws Exception {
		edt(() -> {
			conModelo.setRowSelectionInterval(0, 1);
			conModelo.setColumnSelectionInterval(0, 1);
			tecla(KeyEvent.VK_C);
		});
		// Cells are joined by tabs and every row ends in a newline, the last one too.
		assertEquals("1\tRojo\n2\tVerde\n", portapapeles());
		// se pega desde la primera celda elegida; las celdas no editables (columna 0) no cambian
		edt(() -> {
			conModelo.setRowSelectionInterval(1, 1);
			conModelo.setColumnSelectionInterval(0, 0);
			tecla(KeyEvent.VK_V);
		});
		// Pasting from (1, 0): column 0 is not editable, so it keeps 2 and 3, while column 1 gets
		// Rojo and Verde.
		assertEquals("2,Rojo,3,Verde", celda(0, 1, 0) + "," + celda(0, 1, 1) + "," + celda(0, 2, 0) + "," + celda(0, 2, 1));
		// las celdas vacías del bloque también se pegan, en su columna y en su fila
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("\tXL\n\nAzul\n"), null);
		edt(() -> {
			conModelo.setRowSelectionInterval(0, 0);
			conModelo.setColumnSelectionInterval(1, 1);
			tecla(KeyEvent.VK_V);
		});
		assertEquals(",XL,,Azul", celda(0, 0, 1) + "," + celda(0, 0, 2) + "," + celda(0, 1, 1) + "," + celda(0, 2, 1));
		// una celda vacía (null) se copia vacía, no como el texto "null"
		edt(() -> {
			conModelo.setValueAt(null, 2, 2);
			conModelo.setRowSelectionInterval(2, 2);
			conModelo.setColumnSelectionInterval(1, 2);
			tecla(KeyEvent.VK_C);
		});
		assertEquals("Azul\t\n", portapapeles());
		// solo se copia un bloque continuo
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("antes"), null);
		// invokeLater, not invokeAndWait, leaves the test thread free to find and close the
		// warning dialog.
		SwingUtilities.invokeLater(() -> {
			conModelo.setRowSelectionInterval(0, 0);
			conModelo.addRowSelectionInterval(2, 2);
			tecla(KeyEvent.VK_C);
		});
		Dialog aviso = Apoyo.esperar(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing() && "Selección inválida".equals(((Dialog) w).getTitle()))
					return (Dialog) w;
			return null;
		});
		edt(aviso::dispose);
		// A rejected copy leaves the clipboard as it was.
		assertEquals("antes", portapapeles());
	}

	private void tecla(int codigo) {
		// Only KEY_PRESSED with the Ctrl mask is sent. No key character comes with it.
		conModelo.dispatchEvent(new KeyEvent(conModelo, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
				InputEvent.CTRL_DOWN_MASK, codigo, KeyEvent.CHAR_UNDEFINED));
	}

	private static String portapapeles() throws Exception {
		return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
	}

	@Test
	public void llenarSinLlamarYVaciarOptimizadoDejaCeldasVacias() throws Exception {
		// A null keeps the cell's current value, so row 0 keeps "1" and row 1, column 1 keeps
		// "Verde".
		edt(() -> gui.llenarTabla(2, 0, new Object[][] { {null, "Verde"}, {"7", null, "XL"} }));
		assertEquals("1,Verde,7,Verde,XL", celda(0, 0, 0) + "," + celda(0, 0, 1) + "," + celda(0, 1, 0) + ","
				+ celda(0, 1, 1) + "," + celda(0, 1, 2));
		assertTrue(cambios.isEmpty());
		// el listener sigue encendido después de llenar
		edt(() -> gui.setValorCelda("M", 0, 2, 2, 0));
		assertEquals("[0,2,M]", cambios.toString());
		edt(() -> gui.vaciarTablaOptimizado(2, 0));
		// The rows stay. Text cells become "" and the boolean column becomes FALSE, with no call
		// to the change method.
		assertEquals(3, gui.obtenerCantidadFilas(2, 0));
		assertEquals("", celda(0, 0, 1));
		assertEquals("", celda(0, 2, 2));
		assertEquals(Boolean.FALSE, conModelo.getValueAt(0, 3));
		assertEquals(1, cambios.size());
	}

	@Test
	public void tablaSinModeloSeLlenaYVaciaSuFila() throws Exception {
		edt(() -> gui.llenarTabla(2, 2, new Object[][] { {null, "Carla"} }));
		assertEquals("1,Carla", celda(2, 0, 0) + "," + celda(2, 0, 1));
		// Row 1 is emptied cell by cell. It is not removed.
		edt(() -> gui.vaciarFila(2, 2, 1));
		assertEquals(",", celda(2, 1, 0) + "," + celda(2, 1, 1));
	}
}
