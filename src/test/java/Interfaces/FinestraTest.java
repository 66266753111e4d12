/*
 * Builds Finestra windows inside a JDesktopPane of a visible JFrame on the Swing thread, then
 * checks values set and read by component name, tabbed panels, a table with combo editors and the
 * standard button bars. Handlers are passed as a class name and a method name. The static methods
 * here and the instance method of Ficha record each call in llamadas, which limpiar clears before
 * every test and the assertions compare in order. All windows are disposed after each test.
 */
package Interfaces;

import static org.junit.Assert.*;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Finestra (ventana interna) armada con sus add… dentro de un JDesktopPane de un JFrame, como lo hace
 * quien la usa: valores puestos y leídos por nombre, solapas, tabla con combos y doble click, botonera
 * y manejadores llamados por reflexión.
 */
public class FinestraTest {

	/**
	 * The class name handed to the listener setters; the nested Ficha is named by appending
	 * "$Ficha".
	 */
	static final String C = "Interfaces.FinestraTest";
	/**
	 * Handlers append "name:argument" entries here; the list is static, so it is cleared before
	 * every test.
	 */
	static List<String> llamadas = new ArrayList<>();

	/** Manejador de la botonera: (Finestra, Object). */
	public static void botonera(Finestra f, Object arg) {
		llamadas.add("botonera:" + arg);
	}

	/** Manejador de los objetos: (Finestra, nombre, Object). */
	public static void objeto(Finestra f, String nombre, Object arg) {
		llamadas.add(nombre + ":" + arg);
	}

	/** Guardar de la botonera ABM: la primera vez falla, como si la base no respondiera. */
	public static void guardar(Finestra f, Object arg) {
		// Reads txt through the window it receives, so the entry shows the text at the moment of
		// saving.
		llamadas.add("guardar:" + f.getCajaTxtTexto("txt"));
		// Only the first call fails, because llamadas then holds just this entry; the retry finds
		// size 2 and returns normally.
		if (llamadas.size() == 1)
			throw new IllegalStateException("sin conexión");
	}

	/** Pantalla de quien usa la librería: una Finestra con sus propios manejadores de instancia. */
	public static class Ficha extends Finestra {
		public Ficha() {
			super(true, true, true, true, 0);
		}

		public void dobleClick(Finestra f, String nombre, Object arg) {
			// The ":esta" or ":otra" suffix shows whether the window passed in is the instance
			// whose method runs.
			llamadas.add(nombre + ":" + arg + (f == this ? ":esta" : ":otra"));
		}
	}

	@Before
	public void limpiar() {
		llamadas.clear();
	}

	@After
	public void cerrar() {
		Apoyo.cerrarVentanas();
	}

	/** Pone una Finestra en el escritorio de un JFrame, la arma con armar y la muestra. */
	private Finestra abrir(Consumer<Finestra> armar) throws Exception {
		// A one-element array lets the window built inside the lambda on the Swing thread be
		// returned.
		Finestra[] f = new Finestra[1];
		SwingUtilities.invokeAndWait(() -> {
			JFrame marco = new JFrame("Principal");
			JDesktopPane escritorio = new JDesktopPane();
			marco.setContentPane(escritorio);
			marco.setSize(900, 750);
			marco.setVisible(true);
			f[0] = new Ficha();
			escritorio.add(f[0]);
			// armar adds every component before ajustarVentana sizes the window around them.
			armar.accept(f[0]);
			// ya en el escritorio, para que pack cuente el encabezado de las tablas
			f[0].ajustarVentana();
			f[0].setVisible(true);
		});
		return f[0];
	}

	private static void enEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	@Test
	public void ventanaArmadaConLosAddSeLeeYSeVaciaPorNombre() throws Exception {
		// The test image resource is passed to addImagen as a plain file path.
		String imagen = getClass().getResource("/tb/imagen.png").getPath();
		Finestra f = abrir(v -> {
			v.setTitulo("Ficha");
			v.addImagen(Finestra.PANEL_NORTE, "img", 0, 0, 1, 1, "0", imagen, 32, 32, true, null, null, 12);
			v.addEtiqueta(2, "etiNombre", 0, 0, 1, 1, "0", "Nombre", null, "BOLD", 12);
			v.addCajaTxt(2, "txtNombre", 1, 0, 1, 1, "0", "", "nombre", 10, null, null, 12);
			v.addCajaTxtInteger(2, "txtEdad", 1, 1, 1, 1, "0", 30, "edad", 3, 0, 120, null, null, 12);
			v.addCajaTxtCalendar(2, "calAlta", 1, 2, 1, 1, "0", "15-03-2024", "dd-MM-yyyy", "alta", null, null, 12);
			v.addAreaTxt(2, "areaNota", 1, 3, 1, 1, "0", "", 3, 20, "nota", true, true, null, null, 12);
			v.addCheckBox(2, "chkActivo", 1, 4, 1, 1, "0", "Activo", false, "activo", null, null, 12);
			v.addCombo(2, "cboPais", 1, 5, 1, 1, "0", "país", null, null, 12);
			v.setComboItems("cboPais", new Object[] {"Argentina", "Uruguay"});
			v.addCorredera(2, "corVol", 1, 6, 1, 1, "0", JSlider.HORIZONTAL, 0, 10, 4, 1, "volumen", null, null, 12);
			// estado "1" antes de que existan las opciones: las opciones lo toman
			v.addOpciones(2, "optTurno", 1, 7, 1, 1, "1", null, null, 12);
			v.addOpcionesItem("optTurno", "Mañana", "", false);
			v.addOpcionesItem("optTurno", "Tarde", "", true);
			v.addArbol(2, "arbol", 1, 8, 1, 1, "0", "Raíz", "árbol", 150, 80, false, null, null, 12);
			v.addArbolNodo("arbol", new String[] {"1", "0", "Padre"});
			v.addArbolNodo("arbol", new String[] {"2", "1", "Hijo"});
			// State "2" leaves the button hidden, as the isVisible check below shows, while the
			// "1" given to optTurno leaves its radio buttons disabled.
			v.addBoton(2, "btoOculto", 0, 9, 1, 1, "2", "Oculto", "", 80, 25, null, null, 12);
			v.addBotonesVentana(Finestra.ACEPTAR_CANCELAR_AYUDA_SALIR);
		});
		assertTrue(f.isShowing());
		assertEquals("Ficha", f.getTitle());
		assertTrue(Apoyo.buscar(f, GuiBoton.class, "Cancelar").isShowing());
		assertFalse(Apoyo.buscar(f, GuiBoton.class, "Oculto").isVisible());
		// The label's icon is 32 pixels wide, the size given to addImagen.
		assertEquals(32, Apoyo.buscar(f, GuiLabel.class, null).getIcon().getIconWidth());

		enEdt(() -> {
			f.setCajaTxtTexto("txtNombre", "Peña");
			f.setCajaTxtInteger("txtEdad", 45);
			f.setCheckBoxSeleccionar("chkActivo", true);
			// Combo indexes here count from 1: index 2 selects "Uruguay", and getComboIndice gives
			// 1 for "Argentina".
			f.setComboIndice("cboPais", 2);
			// The date is given in another format and read back in the field's own "dd-MM-yyyy",
			// so "2024-12-01" comes back as "01-12-2024".
			f.setCajaTxtCalendarString("calAlta", "2024-12-01", "yyyy-MM-dd");
		});
		assertEquals("Peña", f.getCajaTxtTexto("txtNombre"));
		assertEquals(45, f.getCajaTxtInteger("txtEdad"));
		assertTrue(f.isCheckBoxSelected("chkActivo"));
		assertEquals("Uruguay", f.getComboString("cboPais"));
		assertEquals(1, f.getComboIndice("cboPais", "Argentina"));
		assertEquals("01-12-2024", f.getCajaTxtCalendarString("calAlta"));
		assertEquals(4, f.getCorrederaValor("corVol"));
		assertEquals(1, f.getOpcionesSeleccion("optTurno"));
		assertFalse(Apoyo.buscar(f, JRadioButton.class, null).isEnabled());
		// Each node row keeps the three values given to addArbolNodo, in the order the nodes were
		// added.
		assertArrayEquals(new String[] {"2", "1", "Hijo"}, f.getArbolNodos("arbol")[1]);

		// vaciarInterface: cajas vacías, combo al primer item, check apagado
		enEdt(f::vaciarInterface);
		assertEquals("", f.getCajaTxtTexto("txtNombre"));
		// An emptied integer box reads as -1.
		assertEquals(-1, f.getCajaTxtInteger("txtEdad"));
		assertFalse(f.isCheckBoxSelected("chkActivo"));
		assertEquals(0, f.getComboIndice("cboPais"));
	}

	@Test
	public void solapasTerminanAlLlegarASuCantidadYUnSegundoPanelEmpiezaEnCero() throws Exception {
		Finestra f = abrir(v -> {
			// Each addSolapa says how many of the following components go into that tab: 2 for
			// "Datos", 1 for "Otros"; after that, components go to the panel again.
			v.addPanelSolapas(2, "solA", 1);
			v.addSolapa(2, "solA", "0", "Datos", 2, null, null, 12);
			v.addEtiqueta(2, "etiA", 0, 0, 1, 1, "0", "Nombre", null, null, 12);
			v.addCajaTxt(2, "txtA", 1, 0, 1, 1, "0", "", "", 10, null, null, 12);
			v.addSolapa(2, "solA", "0", "Otros", 1, null, null, 12);
			v.addCheckBox(2, "chkB", 0, 0, 1, 1, "0", "Activo", false, "", null, null, 12);
			// A second tabbed panel starts its own count, so "En B" lands in its first tab.
			v.addPanelSolapas(2, "solB", 1);
			v.addSolapa(2, "solB", "0", "Uno", 1, null, null, 12);
			v.addEtiqueta(2, "etiC", 0, 0, 1, 1, "0", "En B", null, null, 12);
			v.addEtiqueta(2, "etiFuera", 0, 5, 1, 1, "0", "Fuera", null, null, 12);
		});
		GuiSolapa solA = Apoyo.buscar(f, GuiSolapa.class, null);
		Container centro = solA.getParent();
		// The center panel holds solA, solB and then the "Fuera" label, in the order they were
		// added.
		GuiSolapa solB = (GuiSolapa) centro.getComponent(1);
		assertEquals(2, solA.getTabCount());
		assertEquals(2, ((JPanel) solA.getComponentAt(0)).getComponentCount());
		assertEquals(1, ((JPanel) solA.getComponentAt(1)).getComponentCount());
		assertEquals(1, solB.getTabCount());
		assertEquals("Uno", solB.getTitleAt(0));
		assertEquals("En B", ((JLabel) ((JPanel) solB.getComponentAt(0)).getComponent(0)).getText());
		// el objeto que sigue a la última solapa va al panel, no a la solapa
		assertEquals("Fuera", ((JLabel) centro.getComponent(2)).getText());
	}

	@Test
	public void solapasDeDosPanelesCreadosAntesVanCadaUnaASuPanelEnOrden() throws Exception {
		// Both panels exist before any tab is added; each addSolapa names its panel, so tabs of A
		// and B can interleave yet each goes to its own panel in order.
		Finestra f = abrir(v -> {
			v.addPanelSolapas(2, "solA", 1);
			v.addPanelSolapas(2, "solB", 1);
			v.addSolapa(2, "solA", "0", "A1", 1, null, null, 12);
			v.addEtiqueta(2, "etiA", 0, 0, 1, 1, "0", "En A", null, null, 12);
			v.addSolapa(2, "solB", "0", "B1", 1, null, null, 12);
			v.addEtiqueta(2, "etiB", 0, 0, 1, 1, "0", "En B", null, null, 12);
			v.addSolapa(2, "solA", "0", "A2", 1, null, null, 12);
			v.addEtiqueta(2, "etiA2", 0, 0, 1, 1, "0", "En A2", null, null, 12);
		});
		Container centro = Apoyo.buscar(f, GuiSolapa.class, null).getParent();
		GuiSolapa solA = (GuiSolapa) centro.getComponent(0), solB = (GuiSolapa) centro.getComponent(1);
		assertEquals("A1", solA.getTitleAt(0));
		assertEquals("A2", solA.getTitleAt(1));
		assertEquals(1, solB.getTabCount());
		assertEquals("En B", ((JLabel) ((JPanel) solB.getComponentAt(0)).getComponent(0)).getText());
	}

	@Test
	public void tablaConCombosEnDosColumnasEdicionYDobleClick() throws Exception {
		Finestra f = abrir(v -> {
			v.addTabla(2, "tbl", 0, 0, 1, 1, "0", 300, 100, 40, null, null, 12);
			v.addTablaColumna("tbl", "Código", 60, false, Integer.class);
			v.addTablaColumna("tbl", "Tipo", 100, true, String.class);
			v.addTablaColumna("tbl", "Estado", 100, true, String.class);
			v.addTablaFila("tbl", new Object[] {1, "A", "X"});
			v.addTablaFila("tbl", new Object[] {2, "B", "Y"});
			v.addComboTabla("cboTipo", "", "0", null, null, 12);
			v.setComboTablaItems("cboTipo", new Object[] {"A", "B"});
			v.addComboTabla("cboEstado", "", "0", null, null, 12);
			v.setComboTablaItems("cboEstado", new Object[] {"X", "Y"});
			v.addTablaAddCombo("tbl", "cboTipo", 0, 1);
			v.addTablaAddCombo("tbl", "cboEstado", 0, 2);
			// The handler is the instance method dobleClick of Ficha, found through the nested
			// class name.
			v.setTablaListenerDobleClick("tbl", C + "$Ficha", "dobleClick", "doble");
		});
		Tabla tbl = Apoyo.buscar(f, Tabla.class, null);
		// The width given to addTablaColumna, 100, survives ajustarVentana.
		assertEquals(100, tbl.getColumnModel().getColumn(1).getPreferredWidth());
		// cada celda con combo conserva su editor, no solo la última agregada
		enEdt(() -> {
			// The given items start at index 1 of each combo, so "A" and "X" are read at position
			// 1.
			assertEquals("A", ((JComboBox) ((DefaultCellEditor) tbl.getCellEditor(0, 1)).getComponent()).getItemAt(1));
			JComboBox estado = (JComboBox) ((DefaultCellEditor) tbl.getCellEditor(0, 2)).getComponent();
			assertEquals("X", estado.getItemAt(1));
			// Two rows of the same column get different editor objects.
			assertNotSame(tbl.getCellEditor(0, 2), tbl.getCellEditor(1, 2));
			// Column 0 was added as not editable and column 2 as editable.
			assertFalse(tbl.editCellAt(0, 0));
			assertTrue(tbl.editCellAt(0, 2));
			estado.setSelectedItem("Y"); // el combo termina la edición al elegir
		});
		// Read after invokeAndWait has returned, so the value committed by the combo is already in
		// the table.
		assertEquals("Y", tbl.getValueAt(0, 2));

		// A click count of 2 at (10, 5), inside row 0, is what triggers the double-click handler.
		enEdt(() -> tbl.dispatchEvent(new MouseEvent(tbl, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 10, 5, 2, false)));
		// The single entry ends in ":esta", so the handler ran on the Finestra that owns the
		// table.
		assertEquals(List.of("tbl:doble:esta"), llamadas);

		enEdt(f::vaciarInterface);
		// vaciarInterface removes every row but keeps the three columns.
		assertEquals(0, tbl.getRowCount());
		assertEquals(3, tbl.getColumnCount());
	}

	@Test
	public void botoneraAceptarCancelarAyudaSalirLlamaSusManejadores() throws Exception {
		Finestra f = abrir(v -> {
			v.addCajaTxt(2, "txt", 0, 0, 1, 1, "0", "", "", 10, null, null, 12);
			v.addBotonesVentana(Finestra.ACEPTAR_CANCELAR_AYUDA_SALIR);
			v.setBotonesListener(Finestra.BOTON_ACEPTAR, C, "botonera", "aceptar");
			v.setBotonesListener(Finestra.BOTON_CANCELAR, C, "botonera", "cancelar");
			v.setBotonesListener(Finestra.BOTON_SALIR, C, "botonera", "salir");
		});
		// Aceptar, Cancelar and Ayuda leave the window open; Ayuda has no handler set here.
		enEdt(f.cmdAce::doClick);
		enEdt(f.cmdCan::doClick);
		enEdt(f.cmdAyu::doClick);
		assertTrue(f.isShowing());
		enEdt(f.cmdSal::doClick);
		// Three handler calls are recorded, and Salir both runs its handler and closes the window.
		assertEquals(List.of("botonera:aceptar", "botonera:cancelar", "botonera:salir"), llamadas);
		assertFalse(f.isShowing());
	}

	@Test
	public void abmGuardarQueFallaSigueAgregandoYSeGuardaAlReintentar() throws Exception {
		Finestra f = abrir(v -> {
			v.addCajaTxt(2, "txt", 0, 0, 1, 1, "0", "", "", 10, null, null, 12);
			v.addBotonesVentana(Finestra.ABM);
			v.setBotonesListener(Finestra.BOTON_GUARDAR, C, "guardar", null);
		});
		// Agregar starts adding before the text is typed and Guardar is pressed.
		enEdt(f.cmdAgr::doClick);
		enEdt(() -> f.setCajaTxtTexto("txt", "Ana"));
		enEdt(f.cmdGua::doClick);
		// After the failed save the window stays in add mode: agrega is true, Guardar stays
		// enabled and Agregar disabled, so the save can be retried.
		assertTrue(f.agrega);
		assertTrue(f.cmdGua.isEnabled());
		assertFalse(f.cmdAgr.isEnabled());
		// The retry succeeds, which ends add mode and enables Agregar again.
		enEdt(f.cmdGua::doClick);
		// Both saves read "Ana", so the failure left the box untouched.
		assertEquals(List.of("guardar:Ana", "guardar:Ana"), llamadas);
		assertFalse(f.agrega);
		assertTrue(f.cmdAgr.isEnabled());
	}

	@Test
	public void manejadoresDeBotonCheckComboYCajaRecibenVentanaNombreYArgumento() throws Exception {
		Finestra f = abrir(v -> {
			v.addCajaTxt(2, "txtCodigo", 0, 0, 1, 1, "0", "", "", 10, null, null, 12);
			v.addCajaTxt(2, "txtOtro", 1, 0, 1, 1, "0", "", "", 10, null, null, 12);
			v.addBoton(2, "btoBuscar", 0, 1, 1, 1, "0", "Buscar", "", 90, 25, null, null, 12);
			v.addCheckBox(2, "chkActivo", 1, 1, 1, 1, "0", "Activo", false, "", null, null, 12);
			v.addCombo(2, "cboPais", 0, 2, 1, 1, "0", "", null, null, 12);
			v.setComboItems("cboPais", new Object[] {"Argentina", "Uruguay"});
			v.setCajaTxtListener("txtCodigo", C, "objeto", "foco");
			v.setBotonListener("btoBuscar", C, "objeto", "click");
			v.setCheckBoxListener("chkActivo", C, "objeto", "check");
			v.setComboListener("cboPais", C, "objeto", "cambio", "", "", null);
		});
		// Each handler gets the component name and the argument given to its setter, recorded in
		// the order of the actions.
		enEdt(Apoyo.buscar(f, GuiBoton.class, "Buscar")::doClick);
		enEdt(Apoyo.buscar(f, GuiCheckBox.class, null)::doClick);
		// Changing the combo index from code also calls its handler.
		enEdt(() -> f.setComboIndice("cboPais", 2));
		assertEquals(List.of("btoBuscar:click", "chkActivo:check", "cboPais:cambio"), llamadas);

		// la caja llama a su manejador al perder el foco
		llamadas.clear();
		// The first text field found is txtCodigo, since it was added before txtOtro.
		GuiTextField codigo = Apoyo.buscar(f, GuiTextField.class, null);
		enEdt(codigo::requestFocusInWindow);
		// Focus moves asynchronously, so the test waits until the box really owns it before moving
		// it on.
		Apoyo.esperar(codigo::isFocusOwner);
		enEdt(codigo::transferFocus);
		// The focus-lost handler runs later on the Swing thread, so the test waits for its entry.
		Apoyo.esperar(() -> !llamadas.isEmpty());
		assertEquals(List.of("txtCodigo:foco"), llamadas);
	}
}
