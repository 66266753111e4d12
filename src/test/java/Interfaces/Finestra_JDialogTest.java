/*
 * Exercises Finestra_JDialog end to end. Each test builds a non-modal dialog through abrir, which
 * runs the given builder, ajustarVentana and setVisible on the Swing event thread. The test then
 * reads and writes values by component name and drives buttons, keys and table editors. Handlers
 * are registered by the class name C plus a method name, and the three public static methods
 * record each call in the shared llamadas list. limpiar empties that list before every test and
 * cerrar closes the windows afterwards. Changes to the live dialog go through enEdt, so they
 * finish on the event thread before the asserts read them back.
 */
package Interfaces;

import static org.junit.Assert.*;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Finestra_JDialog armada con sus add…: valores puestos y leídos por nombre, tabla con celdas leídas
 * como Integer, Double y Boolean y combos por celda, el manejador del calendario, solapas, botoneras
 * con sus manejadores llamados por reflexión.
 */
public class Finestra_JDialogTest {

	/**
	 * Fully qualified name of this class, passed as the class argument of every set...Listener
	 * call so the dialog resolves its handlers to the static methods below by name.
	 */
	static final String C = "Interfaces.Finestra_JDialogTest";
	/**
	 * Static because the dialog calls static handlers by reflection. The tests assert the exact
	 * order of entries, so each handler must append exactly one entry per call.
	 */
	static List<String> llamadas = new ArrayList<>();

	/** Manejador de la botonera: (Finestra_JDialog, Object); guarda también el texto de txtNombre. */
	public static void botonera(Finestra_JDialog d, Object arg) {
		// Appending the current txtNombre text shows what the form held when the button fired. For
		// example, after Agregar has cleared the form, Cancelar records "cancelar:" with nothing
		// after the colon.
		llamadas.add(arg + ":" + d.getCajaTxtTexto("txtNombre"));
	}

	/** Guardar de la botonera ABM: la primera vez falla, como si la base no respondiera. */
	public static void guardar(Finestra_JDialog d, Object arg) {
		llamadas.add("guardar:" + d.getCajaTxtTexto("txtNombre"));
		// The failure depends on the list size, so only the first call after limpiar throws. A
		// retry adds a second entry and returns normally, which is why the retry test sees two
		// "guardar:" entries.
		if (llamadas.size() == 1)
			throw new IllegalStateException("sin conexión");
	}

	/** Manejador de los objetos: (Finestra_JDialog, nombre, Object). */
	public static void objeto(Finestra_JDialog d, String nombre, Object arg) {
		// Serves window keys, the calendar, panel buttons and checkboxes. For the window-level key
		// the name arrives empty, which gives entries like ":buscar".
		llamadas.add(nombre + ":" + arg);
	}

	@Before
	public void limpiar() {
		llamadas.clear();
	}

	@After
	public void cerrar() {
		Apoyo.cerrarVentanas();
	}

	/** Arma el diálogo (no modal, de un JFrame) con armar, lo ajusta y lo muestra. */
	private Finestra_JDialog abrir(Consumer<Finestra_JDialog> armar) throws Exception {
		// A one-element array lets the lambda running on the event thread hand the built dialog
		// back to the test thread.
		Finestra_JDialog[] d = new Finestra_JDialog[1];
		// invokeAndWait blocks until the dialog is built and shown, so the reference is filled
		// before it is returned unless construction threw.
		SwingUtilities.invokeAndWait(() -> {
			// The false flag makes the dialog non-modal. A modal dialog's setVisible would block
			// inside invokeAndWait and the test would never continue.
			d[0] = new Finestra_JDialog(new JFrame(), false, 0);
			armar.accept(d[0]);
			d[0].ajustarVentana();
			d[0].setVisible(true);
		});
		return d[0];
	}

	/**
	 * Assertion errors thrown inside the runnable come back from invokeAndWait wrapped in an
	 * InvocationTargetException, so they still fail the test.
	 */
	private static void enEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	@Test
	public void dialogoArmadoConLosAddSeLeePorNombre() throws Exception {
		// The icon comes from a test resource. Its width is later checked against the 32 passed to
		// addImagen.
		String imagen = getClass().getResource("/tb/imagen.png").getPath();
		Finestra_JDialog d = abrir(v -> {
			v.addImagen(Finestra_JDialog.PANEL_NORTE, "img", 0, 0, 1, 1, "0", imagen, 32, 32, false, null, null, 12);
			v.addEtiqueta(2, "etiNombre", 0, 0, 1, 1, "0", "Nombre", null, null, 12);
			v.addCajaTxt(2, "txtNombre", 1, 0, 1, 1, "0", "Ana", "nombre", 20, null, null, 12);
			v.addCajaTxtInteger(2, "txtCant", 1, 1, 1, 1, "0", 7, "cantidad", 4, 0, 9999, null, null, 12);
			v.addCajaTxtCalendar(2, "calAlta", 1, 2, 1, 1, "0", "2024-02-29", "yyyy-MM-dd", "alta", null, null, 12);
			// This checkbox is built with the state string "1", and the test asserts below that it
			// is disabled.
			v.addCheckBox(2, "chkActivo", 1, 4, 1, 1, "1", "Activo", true, "", null, null, 12);
			v.addCombo(2, "cboIva", 1, 5, 1, 1, "0", "iva", null, null, 12);
			// Clearing first leaves exactly the two ItemGUI entries, so the item coded "CF" sits
			// at index 1.
			v.delComboItems("cboIva");
			v.addComboItems("cboIva", new Object[] {new ItemGUI("RI", "Responsable inscripto"), new ItemGUI("CF", "Consumidor final")});
			v.addBotonesVentana(Finestra_JDialog.ACEPTAR_SALIR);
		});
		assertTrue(d.isShowing());
		assertTrue(Apoyo.buscar(d, GuiBoton.class, "Salir").isShowing());
		assertEquals(32, Apoyo.buscar(d, GuiLabel.class, null).getIcon().getIconWidth());

		assertEquals("Ana", d.getCajaTxtTexto("txtNombre"));
		assertEquals(7, d.getCajaTxtInteger("txtCant"));
		assertEquals("29/02/2024", d.getCajaTxtCalendarString("calAlta", "dd/MM/yyyy"));
		assertTrue(d.isCheckBoxSelected("chkActivo"));
		assertFalse(Apoyo.buscar(d, GuiCheckBox.class, null).isEnabled());

		enEdt(() -> {
			d.setCajaTxtTexto("txtNombre", "Peña");
			d.setCajaTxtInteger("txtCant", 1250);
			d.setCajaTxtCalendarString("calAlta", "01/03/2025", "dd/MM/yyyy");
			// The code lookup ignores case here: "cf" selects the item coded "CF" and returns its
			// description. An unknown code returns null, as checked just below.
			assertEquals("Consumidor final", d.setComboItemGUIcodigo("cboIva", "cf"));
		});
		assertEquals("Peña", d.getCajaTxtTexto("txtNombre"));
		assertEquals(1250, d.getCajaTxtInteger("txtCant"));
		// Without a format argument, the date comes back in the pattern the field was created
		// with, not in the pattern last used to set it.
		assertEquals("2025-03-01", d.getCajaTxtCalendarString("calAlta"));
		assertEquals(1, d.getComboIndice("cboIva"));
		assertEquals("CF", ((ItemGUI) d.getComboObjeto("cboIva")).getCodigo());
		assertNull(d.setComboItemGUIcodigo("cboIva", "XX"));

		// un nombre que no existe no corta: devuelve el valor vacío de cada lectura
		assertEquals("", d.getCajaTxtTexto("noExiste"));
		// Missing names give the empty value of each reader ("", 0 or false) instead of throwing.
		assertEquals(0, d.getCajaTxtInteger("noExiste"));
		assertFalse(d.isCheckBoxSelected("noExiste"));

		// F7 sobre la ventana llama a su manejador con el argumento registrado; Enter sobre Salir la cierra
		d.setVentanaListener(C, "objeto", "buscar");
		// presionarTecla calls the component's KeyListeners directly, so this checks the listeners
		// installed on that field, not keyboard focus routing.
		GuiGenericaTest.presionarTecla(Apoyo.buscar(d, GuiTextField.class, null), KeyEvent.VK_F7, 0);
		assertEquals(List.of(":buscar"), llamadas);
		GuiGenericaTest.presionarTecla(d.cmdSal, KeyEvent.VK_ENTER, 0);
		// isDisplayable turning false means the dialog was disposed, not merely hidden.
		assertFalse(d.isDisplayable());
	}

	@Test
	public void tablaLeeCeldasComoIntegerDoubleYBooleanYTieneCombosPorCelda() throws Exception {
		Finestra_JDialog d = abrir(v -> {
			v.addTabla(2, "tbl", 0, 0, 1, 1, "0", 400, 100, null, null, 12);
			// Each column is declared with a class. The getters below read the cells back as
			// Integer, Double and Boolean without parsing strings.
			v.addTablaColumna("tbl", "Cant", 60, true, Integer.class);
			v.addTablaColumna("tbl", "Precio", 80, true, Double.class);
			v.addTablaColumna("tbl", "Activo", 60, true, Boolean.class);
			v.addTablaColumna("tbl", "Unidad", 80, true, String.class);
			v.addTablaColumna("tbl", "Lista", 80, true, String.class);
			// Row values are given in column order and must match the declared column classes.
			v.addTablaFila("tbl", new Object[] {3, 10.5, true, "kg", "L1"});
			v.addTablaFila("tbl", new Object[] {5, 2.25, false, "lt", "L2"});
			v.addComboTabla("cboUnidad", "", "0", null, null, 12);
			v.setComboTablaItems("cboUnidad", new Object[] {"kg", "lt", "un"});
			v.addComboTabla("cboLista", "", "0", null, null, 12);
			v.setComboTablaItems("cboLista", new Object[] {"L1", "L2"});
			// Combos are attached at row 0 of columns 3 and 4. The test checks that attaching the
			// second combo leaves the first column's editor in place.
			v.addTablaAddCombo("tbl", "cboUnidad", 0, 3);
			v.addTablaAddCombo("tbl", "cboLista", 0, 4);
		});
		Tabla tbl = Apoyo.buscar(d, Tabla.class, null);
		assertEquals(5, d.getTablaCeldaInteger("tbl", 1, 0));
		assertEquals(2.25, d.getTablaCeldaDecimal("tbl", 1, 1), 0);
		assertTrue(d.getTablaCeldaBoolean("tbl", 0, 2));
		assertFalse(d.getTablaCeldaBoolean("tbl", 1, 2));
		// The Boolean column renders through a JCheckBox rather than as text.
		enEdt(() -> assertTrue(tbl.prepareRenderer(tbl.getCellRenderer(0, 2), 0, 2) instanceof JCheckBox));

		// lo que el usuario escribe vuelve con el tipo de la columna
		enEdt(() -> {
			// editCellAt, setText and stopCellEditing together commit the typed text. The table
			// converts "42" to the Integer column type, so getTablaCeldaInteger reads 42.
			assertTrue(tbl.editCellAt(1, 0));
			((JTextField) tbl.getEditorComponent()).setText("42");
			tbl.getCellEditor().stopCellEditing();
			assertTrue(tbl.editCellAt(1, 1));
			((JTextField) tbl.getEditorComponent()).setText("7.5");
			tbl.getCellEditor().stopCellEditing();
		});
		assertEquals(42, d.getTablaCeldaInteger("tbl", 1, 0));
		assertEquals(7.5, d.getTablaCeldaDecimal("tbl", 1, 1), 0);

		// las dos celdas con combo lo conservan; al elegir, la celda toma el item
		enEdt(() -> {
			// Index 3 holds "un", the third supplied item, so the combo carries one entry ahead of
			// the items given to setComboTablaItems.
			assertEquals("un", ((JComboBox) ((DefaultCellEditor) tbl.getCellEditor(0, 3)).getComponent()).getItemAt(3));
			JComboBox lista = (JComboBox) ((DefaultCellEditor) tbl.getCellEditor(0, 4)).getComponent();
			assertTrue(tbl.editCellAt(0, 4));
			// Choosing an item in the open combo editor writes it into the cell without an
			// explicit stopCellEditing.
			lista.setSelectedItem("L2");
		});
		assertEquals("L2", d.getTablaCeldaString("tbl", 0, 4));
		assertArrayEquals(new Object[] {3, 10.5, true, "kg", "L2"}, d.getTablaFila("tbl", 0));

		// After row 0 is deleted, the former row 1 is the only row left, holding the edited 42 and
		// 7.5.
		enEdt(() -> d.delTablaFila("tbl", 0));
		assertArrayEquals(new Object[][] {{42, 7.5, false, "lt", "L2"}}, d.getTabla("tbl"));
		enEdt(() -> d.vaciarTabla("tbl"));
		// vaciarTabla removes every row but keeps all five declared columns.
		assertEquals(0, d.getTablaCantidadDeFilas("tbl"));
		assertEquals(5, d.getTablaCantidadDeColumnas("tbl"));
	}

	/**
	 * Only a real change of date should call the calendar handler. Toggling the field's state and
	 * re-setting the date it already holds must call nothing.
	 */
	@Test
	public void manejadorDelCalendarioSoloConFechaNueva() throws Exception {
		Finestra_JDialog d = abrir(v -> {
			v.addCajaTxtCalendar(2, "calDesde", 0, 0, 1, 1, "0", "01-01-2024", "dd-MM-yyyy", "", null, null, 12);
			v.setCajaTxtCalendarListener("calDesde", C, "objeto", "fecha");
		});
		enEdt(() -> {
			d.setCajaTxtCalendarEstado("calDesde", false);
			d.setCajaTxtCalendarEstado("calDesde", true);
			d.setCajaTxtCalendarString("calDesde", "01-01-2024");
		});
		assertEquals(List.of(), llamadas);
		enEdt(() -> d.setCajaTxtCalendarString("calDesde", "02-01-2024"));
		assertEquals(List.of("calDesde:fecha"), llamadas);
	}

	@Test
	public void solapasTerminanAlLlegarASuCantidadYUnSegundoPanelEmpiezaEnCero() throws Exception {
		Finestra_JDialog d = abrir(v -> {
			v.addPanelSolapas(2, "solA", 0, 0, 1, 1, 1);
			// The count given to addSolapa (2 here) matches how many following add calls land in
			// that tab. After etiA and txtA, components stop going into solA's tab.
			v.addSolapa(2, "solA", "0", "Datos", 2, null, null, 12);
			v.addEtiqueta(2, "etiA", 0, 0, 1, 1, "0", "Nombre", null, null, 12);
			v.addCajaTxt(2, "txtA", 1, 0, 1, 1, "0", "", "", 10, null, null, 12);
			v.addPanelSolapas(2, "solB", 0, 1, 1, 1, 1);
			v.addSolapa(2, "solB", "0", "Uno", 1, null, null, 12);
			v.addEtiqueta(2, "etiB", 0, 0, 1, 1, "0", "En B", null, null, 12);
			v.addEtiqueta(2, "etiFuera", 0, 2, 1, 1, "0", "Fuera", null, null, 12);
		});
		GuiSolapa solA = Apoyo.buscar(d, GuiSolapa.class, null);
		Container centro = solA.getParent();
		// The second tab container is component 1 of the shared parent, because solA's tab closed
		// after its two children.
		GuiSolapa solB = (GuiSolapa) centro.getComponent(1);
		assertEquals(1, solA.getTabCount());
		assertEquals(2, ((JPanel) solA.getComponentAt(0)).getComponentCount());
		assertEquals(1, solB.getTabCount());
		assertEquals("En B", ((JLabel) ((JPanel) solB.getComponentAt(0)).getComponent(0)).getText());
		// Added after both tab counts were used up, this label goes directly into the parent as
		// component 2.
		assertEquals("Fuera", ((JLabel) centro.getComponent(2)).getText());
	}

	@Test
	public void solapasDeDosPanelesCreadosAntesVanCadaUnaASuPanelEnOrden() throws Exception {
		Finestra_JDialog d = abrir(v -> {
			v.addPanelSolapas(2, "solA", 0, 0, 1, 1, 1);
			// Both containers exist before any tab is added, so each addSolapa names its target.
			// Tabs then go to their own container in call order: A1 and A2 to solA, B1 to solB.
			v.addPanelSolapas(2, "solB", 0, 1, 1, 1, 1);
			v.addSolapa(2, "solA", "0", "A1", 1, null, null, 12);
			v.addEtiqueta(2, "etiA", 0, 0, 1, 1, "0", "En A", null, null, 12);
			v.addSolapa(2, "solB", "0", "B1", 1, null, null, 12);
			v.addEtiqueta(2, "etiB", 0, 0, 1, 1, "0", "En B", null, null, 12);
			v.addSolapa(2, "solA", "0", "A2", 1, null, null, 12);
			v.addEtiqueta(2, "etiA2", 0, 0, 1, 1, "0", "En A2", null, null, 12);
		});
		Container centro = Apoyo.buscar(d, GuiSolapa.class, null).getParent();
		GuiSolapa solA = (GuiSolapa) centro.getComponent(0), solB = (GuiSolapa) centro.getComponent(1);
		assertEquals("A1", solA.getTitleAt(0));
		assertEquals("A2", solA.getTitleAt(1));
		assertEquals(1, solB.getTabCount());
		assertEquals("En B", ((JLabel) ((JPanel) solB.getComponentAt(0)).getComponent(0)).getText());
	}

	@Test
	public void botoneraAceptarCancelarLlamaSusManejadores() throws Exception {
		Finestra_JDialog d = abrir(v -> {
			v.addCajaTxt(2, "txtNombre", 0, 0, 1, 1, "0", "Ana", "", 10, null, null, 12);
			v.addBotonesVentana(Finestra_JDialog.ACEPTAR_CANCELAR_AYUDA_SALIR);
			// Each button passes its own argument. The handler records that argument together with
			// the name the field holds at click time.
			v.setBotonesListener(Finestra_JDialog.BOTON_ACEPTAR, C, "botonera", "aceptar");
			v.setBotonesListener(Finestra_JDialog.BOTON_CANCELAR, C, "botonera", "cancelar");
			v.setBotonesListener(Finestra_JDialog.BOTON_SALIR, C, "botonera", "salir");
		});
		enEdt(d.cmdAce::doClick);
		enEdt(d.cmdCan::doClick);
		// Salir runs its handler and then disposes the dialog, which the last assert checks.
		enEdt(d.cmdSal::doClick);
		assertEquals(List.of("aceptar:Ana", "cancelar:Ana", "salir:Ana"), llamadas);
		assertFalse(d.isDisplayable());
	}

	@Test
	public void abmAgregarVaciaYGuardarLlamaConLoCargado() throws Exception {
		Finestra_JDialog d = abrir(v -> {
			v.addCajaTxt(2, "txtNombre", 0, 0, 1, 1, "0", "Ana", "", 10, null, null, 12);
			v.addCajaTxtInteger(2, "txtCant", 0, 1, 1, 1, "0", 5, "", 3, 0, 999, null, null, 12);
			v.addCheckBox(2, "chkActivo", 0, 2, 1, 1, "0", "Activo", false, "", null, null, 12);
			v.addBoton(2, "btoBuscar", 0, 3, 1, 1, "0", "Buscar", "", 90, 25, null, null, 12);
			v.addBotonesVentana(Finestra_JDialog.ABM);
			v.setBotonesListener(Finestra_JDialog.BOTON_AGREGAR, C, "botonera", "agregar");
			v.setBotonesListener(Finestra_JDialog.BOTON_GUARDAR, C, "botonera", "guardar");
			v.setBotonesListener(Finestra_JDialog.BOTON_CANCELAR, C, "botonera", "cancelar");
			v.setBotonListener("btoBuscar", C, "objeto", "click");
			v.setCheckBoxListener("chkActivo", C, "objeto", "check");
		});
		// Modificar starts disabled and is enabled only after a successful save.
		assertFalse(d.cmdMod.isEnabled());
		// Agregar clears the form before calling its handler, so the handler records an empty name
		// ("agregar:").
		enEdt(d.cmdAgr::doClick);
		// Agregar vacía el formulario antes de su manejador y entra en modo agregar
		assertEquals("", d.getCajaTxtTexto("txtNombre"));
		assertEquals(0, d.getCajaTxtInteger("txtCant"));
		assertTrue(d.agrega);
		assertTrue(d.cmdGua.isEnabled());
		assertFalse(d.cmdAgr.isEnabled());
		enEdt(() -> d.setCajaTxtTexto("txtNombre", "Beto"));
		enEdt(d.cmdGua::doClick);
		// A successful save leaves add mode and enables Modificar.
		assertFalse(d.agrega);
		assertTrue(d.cmdMod.isEnabled());
		// Guardar fuera del modo agregar no llama a nadie
		enEdt(d.cmdGua::doClick);
		enEdt(d.cmdCan::doClick);
		// Cancelar clears the form as well, so its handler records "cancelar:" with no name.
		assertEquals("", d.getCajaTxtTexto("txtNombre"));
		GuiBoton buscar = Apoyo.buscar(d, GuiBoton.class, "Buscar");
		enEdt(buscar::doClick);
		// Enter sobre un botón agregado lo pulsa como un clic
		GuiGenericaTest.presionarTecla(buscar, KeyEvent.VK_ENTER, 0);
		enEdt(Apoyo.buscar(d, GuiCheckBox.class, null)::doClick);
		// One entry per action that reached a handler. The second Guardar, pressed outside add
		// mode, added none, and both the click and the Enter on Buscar are recorded.
		assertEquals(List.of("agregar:", "guardar:Beto", "cancelar:", "btoBuscar:click", "btoBuscar:click", "chkActivo:check"), llamadas);
	}

	@Test
	public void abmGuardarQueFallaSigueAgregandoYSeGuardaAlReintentar() throws Exception {
		Finestra_JDialog d = abrir(v -> {
			v.addCajaTxt(2, "txtNombre", 0, 0, 1, 1, "0", "", "", 10, null, null, 12);
			v.addBotonesVentana(Finestra_JDialog.ABM);
			// The argument is null here; guardar ignores its argument and records only the name.
			v.setBotonesListener(Finestra_JDialog.BOTON_GUARDAR, C, "guardar", null);
		});
		enEdt(d.cmdAgr::doClick);
		enEdt(() -> d.setCajaTxtTexto("txtNombre", "Ana"));
		// The first save throws. The dialog stays in add mode with Guardar enabled and Agregar
		// disabled, so the user can retry with the same data.
		enEdt(d.cmdGua::doClick);
		assertTrue(d.agrega);
		assertTrue(d.cmdGua.isEnabled());
		assertFalse(d.cmdAgr.isEnabled());
		// The list now has one entry, so this second call returns normally, and the dialog leaves
		// add mode and re-enables Agregar.
		enEdt(d.cmdGua::doClick);
		assertEquals(List.of("guardar:Ana", "guardar:Ana"), llamadas);
		assertFalse(d.agrega);
		assertTrue(d.cmdAgr.isEnabled());
	}
}
