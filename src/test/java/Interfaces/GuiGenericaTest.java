/*
 * Exercises GuiGenerica built from the parallel arrays its callers pass: object type codes per
 * panel, names, parameter rows per object, related data, handler rows and general options. abrir
 * starts the modal constructor on a background thread and waits until either the window or a
 * JOptionPane is showing. The tests then read and write values by panel index plus name or
 * position, press buttons by their text through Apoyo.pulsar, and simulate focus loss and key
 * presses by calling listeners directly on the event thread. Handlers named by CLASE append to the
 * synchronized llamadas list, and tomar drains it so each assertion sees only the calls made since
 * the previous one.
 */
package Interfaces;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * GuiGenerica armada como la arman sus llamadores (UtlImportadorBD, UtlExportadorBD, ComModeloDatos,
 * GuiToolBar, UtlTemporizador): objetos, parámetros, datos relacionados y acciones por panel; los
 * botones del sur según su código; los manejadores se llaman por reflexión.
 */
public class GuiGenericaTest {

	/**
	 * Class name given in parameter and handler rows so GuiGenerica calls the static methods below
	 * by reflection.
	 */
	static final String CLASE = "Interfaces.GuiGenericaTest";
	static final List<String> llamadas = new ArrayList<>();

	/**
	 * Synchronized because handlers run on the event thread while the test thread reads and clears
	 * the list.
	 */
	static synchronized void anotar(String llamada) { llamadas.add(llamada); }

	/** Llamadas anotadas desde la última vez, y las borra. */
	static synchronized List<String> tomar() {
		// The list is copied before clearing, so the returned snapshot keeps its entries.
		List<String> r = new ArrayList<>(llamadas);
		llamadas.clear();
		return r;
	}

	/** Manejador de botones y componentes: (GuiGenerica, int entidad, String parámetro). */
	public static void accion(GuiGenerica gui, int entidad, String parametro) { anotar(entidad + ":" + parametro); }
	/** Manejador del foco de un combo (su segundo manejador). */
	public static void foco(GuiGenerica gui, int entidad, String parametro) { anotar("foco:" + parametro); }
	/** Navegación del ABM: carga un registro en la ventana. */
	public static void cargar(GuiGenerica gui, int entidad, String parametro) {
		// Records the navigation parameter, then fills the form. For example, parametro "3" puts
		// "K3" in the first field and "12" in the second, then checks the checkbox, which is what
		// the test reads after ">".
		anotar(entidad + ":" + parametro);
		gui.llenarInterface(new String[] {"K" + parametro, "12", null});
		gui.selectCheck(2, 0, true);
	}
	/** Guardar del ABM que falla. */
	public static void fallar(GuiGenerica gui, int entidad, String parametro) {
		anotar("falla");
		// Throwing lets the test check that a failed save keeps the window in add mode with its
		// typed values.
		throw new IllegalStateException("no se guardó");
	}
	/** Botón de panel (objeto 14). */
	public static void boton(GuiGenerica gui, String parametro) { anotar("boton:" + parametro); }
	/** Atajos de teclado, con sus dos formas. */
	public static void tecla(GuiGenerica gui, Object argumento) { anotar("tecla:" + argumento); }
	/**
	 * The three-argument form also receives the event name. For F6 the test expects "KEYEVENT_"
	 * followed by the key code.
	 */
	public static void teclaEvento(GuiGenerica gui, String evento, Object argumento) { anotar(evento + ":" + argumento); }

	@Before
	public void limpiar() { tomar(); }

	@After
	public void cerrar() throws Exception {
		Apoyo.cerrarVentanas();
		// An empty invokeAndWait waits until events already queued by the disposal have run.
		SwingUtilities.invokeAndWait(() -> {}); // los eventos del cierre, antes de la prueba siguiente
	}

	/** Abre la ventana (modal) en otro hilo y la devuelve; falla si el armado terminó en el mensaje "Error!". */
	static GuiGenerica abrir(int[][] obj, String[][] nombres, String[][][] par, Object[][][] rel, String[][][] acc, String botones) {
		// Defaults indiceAgrega to "1".
		return abrir(obj, nombres, par, rel, acc, botones, "1");
	}

	static GuiGenerica abrir(int[][] obj, String[][] nombres, String[][][] par, Object[][][] rel, String[][][] acc,
			String botones, String indiceAgrega) {
		// General options: title, south button code, "7", indiceAgrega and an empty last entry.
		// The "7" comes back as the entity argument of every handler, so every expected entry
		// starts with "7:".
		String[] opcGen = {"Prueba", botones, "7", indiceAgrega, ""};
		// The constructor runs off the test thread because the window is modal and would block
		// until it is closed.
		Apoyo.enSegundoPlano(() -> new GuiGenerica(null, 0, obj, nombres, par, rel, acc, opcGen));
		// Polls until a showing GuiGenerica, or a window holding a JOptionPane, appears. Whichever
		// comes first decides success or failure.
		Window w = Apoyo.esperar(() -> {
			for (Window v : Window.getWindows())
				if (v.isShowing() && (v instanceof GuiGenerica || Apoyo.buscar(v, JOptionPane.class, null) != null))
					return v;
			return null;
		});
		if (!(w instanceof GuiGenerica)) {
			// cerrado el mensaje, el armado sigue y muestra la ventana: se cierra antes de fallar
			w.dispose();
			Apoyo.esperarVentana(GuiGenerica.class).dispose();
			fail("El armado de la ventana terminó en error");
		}
		return (GuiGenerica) w;
	}

	/** Ventana con un objeto de cada tipo (1 a 24) en el panel central, con dos contenedores de solapas. */
	static GuiGenerica abrirTodosLosTipos() throws Exception {
		// Building a File from the URI decodes escaped characters, which URL.getPath would leave
		// encoded.
		String imagen = new File(GuiGenericaTest.class.getResource("/ta/imagen.png").toURI()).getPath();
		// Only panel 2 has objects, and each panel list ends with 0. The names and parameter rows
		// below line up one to one with these codes, with a null name for each code that takes no
		// name.
		int[][] obj = { {0}, {0}, {1, 2, 3, 4, 5, 6, 7, 11, 12, 13, 14, 15, 16, 17, 18, 21,
				19, 20, 8, 9, 24, 20, 10, 22, 23, 24, 19, 20, 1, 24, 0}, {0} };
		String[][] nombres = { null, null, {"eti", "nombre", "edad", "clave", "formato", "area", "combo", "imagen",
				"activo", "corredera", "boton", "arbol", "botonera", "opciones", "panel", "fecha", "solapas", null,
				"tabla", "simple", null, null, "ordenada", "tablaArbol", "tablaNueva", null, "solapas2", null, "eti2", null}, null };
		String[] fin = {"0", "0", "1", "1", "0"};
		// In each tab row the last value matches the number of following objects the test finds in
		// that tab: 2, 3 and 1. Each code 24 takes the short fin row.
		String[][][] par = { null, null, {
				{"0", "0", "1", "1", "0", "Etiqueta"},
				{"1", "0", "1", "1", "0", "Juan", "Nombre", "10"},
				{"2", "0", "1", "1", "0", "42", "Edad", "3", "0", "120"},
				{"3", "0", "1", "1", "0", "secreto", "Clave", "8"},
				{"0", "1", "1", "1", "0", "##-##"},
				{"1", "1", "1", "1", "0", "Texto del área", "3", "20", "Área"},
				{"2", "1", "1", "1", "0", "Dos", "Combo"},
				{"3", "1", "1", "1", "0", imagen, "32", "32", "true"},
				{"0", "2", "1", "1", "0", "Activo", "true", "Check"},
				{"1", "2", "1", "1", "0", "0", "0", "100", "30", "10", "Corredera", "50"},
				{"2", "2", "1", "1", "0", "Botón", "90", "25", CLASE, "boton", "p"},
				{"3", "2", "1", "1", "0", "Raíz", "150", "80", "Árbol"},
				{"0", "3", "2", "1", "0", "1", "2", "50", "25", CLASE, "accion", "Verdana", "11", "0"},
				{"2", "3", "1", "1", "0", "1"},
				{"3", "3", "1", "1", "0", "60", "40", "255", "255", "255", "1", "10", "200", "200", "200"},
				{"0", "4", "2", "1", "0", "2024-02-29", "yyyy-MM-dd", "Fecha"},
				{"0", "5", "4", "1", "0", "1"},
				{"0", "0", "1", "1", "0", "Tablas", "2"},
				{"0", "0", "1", "1", "0", "250", "60", "40", "A", "B", null, "100", "100", null, "STR", "BOO", null},
				{"1", "0", "1", "1", "0", "200", "60", "40", "X", "Y", null},
				fin,
				{"0", "0", "1", "1", "0", "Más tablas", "3"},
				{"0", "0", "1", "1", "0", "200", "60", "40", "P", "Q", null, "80", "80", null},
				{"1", "0", "1", "1", "0", "250", "60", "40", "Nombre", "Valor", null, "120", "80", null, "STR", "STR", null},
				{"0", "1", "2", "1", "0", "250", "60", "40", "C1", "C2", null},
				fin,
				{"0", "6", "4", "1", "0", "1"},
				{"0", "0", "1", "1", "0", "Otra", "1"},
				{"0", "0", "1", "1", "0", "En otra solapa"},
				fin }, null };
		// Como los llamadores: un arreglo por objeto que lo usa, con filas de sobra en blanco
		Object[][][] rel = new Object[11][][];
		// Slots follow the objects that use related data, in order. The fully null rows (and the
		// empty strings in slot 2) mirror the callers' spare rows, and slot 4 stays null. The tree
		// gets two real rows, and the test counts two nodes.
		rel[0] = new Object[][] {{"Uno", "Dos", "Tres", null, null}};
		rel[1] = new Object[][] {{"1", "0", "Nodo uno"}, {"2", "1", "Nodo hijo"}, {null, null, null}, {null, null, null}};
		rel[2] = new Object[][] {{"1", "2"}, {"ON", "OFF"}, {null, null}, {"a1", "a2"}, {"", ""}, {null, null}};
		rel[3] = new Object[][] {{"A", "B", "C"}};
		rel[5] = new Object[][] {{"a1", Boolean.TRUE}, {"a2", Boolean.FALSE}};
		rel[6] = new Object[][] {{"true", "false"}};
		rel[7] = new Object[][] {{"x1", "y1"}, {"x2", "y2"}};
		rel[8] = new Object[][] {{"p1", "q1"}};
		rel[9] = new Object[][] {{"Padre", "1", "1", null}, {"Hijo", "2", "2", "1"}};
		rel[10] = new Object[][] {{"false", "true"}};
		// Button code "3" gives Aceptar, Ayuda and Salir in the south panel.
		return abrir(obj, nombres, par, rel, null, "3");
	}

	/** Ventana de los manejadores: clave, corredera y tabla nueva antes de los componentes que llaman. */
	static GuiGenerica abrirManejadores() {
		// Handler rows follow object order. The clave, corredera and tabla rows go to the first
		// three objects, so the test checks that the text field, combo, checkbox and calendar
		// after them still reach their own rows.
		int[][] obj = { {0}, {0}, {4, 13, 23, 2, 7, 12, 21, 14, 14, 0}, {0} };
		String[][][] par = { null, null, {
				{"0", "0", "1", "1", "0", "", "Clave", "8"},
				{"1", "0", "1", "1", "0", "0", "0", "10", "5", "1", "Corredera"},
				{"0", "1", "2", "1", "0", "200", "40", "40", "C1", null},
				{"0", "2", "1", "1", "0", "", "Texto", "10"},
				{"1", "2", "1", "1", "0", "", "Combo"},
				{"0", "3", "1", "1", "0", "Marca", "false", "Check"},
				{"1", "3", "1", "1", "0", "", "dd/MM/yyyy", "Fecha"},
				{"0", "4", "1", "1", "0", "Eliminar fila", "120", "25", CLASE, "boton", "0"},
				{"1", "4", "1", "1", "0", "Eliminar fila", "120", "25", CLASE, "boton", "1"} }, null };
		Object[][][] rel = { {{"Uno", "Dos", "Tres"}} };
		// The combo row adds a second class, method and argument triple, which is used on focus
		// loss. The calendar row leaves the first three entries of its second triple empty.
		String[][][] acc = { null, null, {
				{CLASE, "accion", "clave"},
				{CLASE, "accion", "corredera"},
				{CLASE, "accion", "tabla"},
				{CLASE, "accion", "texto"},
				{CLASE, "accion", "comboItem", CLASE, "foco", "comboFoco"},
				{CLASE, "accion", "marca"},
				{CLASE, "accion", "", "", "", "fecha"} }, null, null };
		// Button code "2" gives Aceptar and Salir.
		return abrir(obj, null, par, rel, acc, "2");
	}

	@Test
	public void ventanaConCadaTipoDeObjetoSeLeeYEscribePorIndiceYNombre() throws Exception {
		GuiGenerica gui = abrirTodosLosTipos();
		Class<?>[] clases = {GuiLabel.class, GuiTextField.class, GuiPasswordField.class, GuiFormattedTextField.class,
				GuiTextArea.class, GuiCombo.class, GuiTabla.class, GuiCheckBox.class, GuiCorredera.class,
				GuiArbolDinamico.class, GuiBotonera.class, GuiRadioButton.class, GuiPanelLibre.class, GuiSolapa.class,
				GuiTextFieldCalendario.class, TablaArbol.class, Tabla.class};
		// Expected counts, parallel to clases, of each component class found anywhere in the
		// window.
		int[] cantidades = {3, 2, 1, 1, 1, 1, 3, 1, 1, 1, 1, 1, 1, 2, 1, 1, 1};
		for (int i = 0; i < clases.length; i++)
			assertEquals(clases[i].getSimpleName(), cantidades[i], todos(gui, clases[i].asSubclass(Component.class)).size());
		assertNotNull(Apoyo.buscar(gui, GuiBoton.class, "Botón"));
		// The image is the second GuiLabel in traversal order and keeps the 32-pixel width from
		// its parameter row.
		assertEquals(32, todos(gui, GuiLabel.class).get(1).getIcon().getIconWidth());
		// Excluding the panel button, the remaining GuiBoton texts are the botonera's "1" and "2"
		// followed by the south buttons for code 3.
		assertEquals(Arrays.asList("1", "2", "Aceptar", "Ayuda", "Salir"), textos(gui, "Botón"));

		// Dos contenedores de solapas, cada objeto en su solapa
		List<GuiSolapa> solapas = todos(gui, GuiSolapa.class);
		assertEquals(2, solapas.get(0).getTabCount());
		assertEquals("Tablas", solapas.get(0).getTitleAt(0));
		assertEquals("Más tablas", solapas.get(0).getTitleAt(1));
		assertEquals(2, todos((Container) solapas.get(0).getComponentAt(0), GuiTabla.class).size());
		assertEquals(1, todos((Container) solapas.get(0).getComponentAt(1), Tabla.class).size());
		assertEquals(1, todos((Container) solapas.get(0).getComponentAt(1), TablaArbol.class).size());
		assertEquals(1, solapas.get(1).getTabCount());
		assertEquals("Otra", solapas.get(1).getTitleAt(0));
		assertEquals("En otra solapa", todos((Container) solapas.get(1).getComponentAt(0), GuiLabel.class).get(0).getText());

		// Valores iniciales, por nombre y por índice
		assertEquals("Etiqueta", gui.getTextLabel(2, "eti"));
		// Index lookups count per kind within the panel. Label index 2 reaches the label in the
		// second tab container, and text field index 1 is the edad field after nombre.
		assertEquals("En otra solapa", gui.getTextLabel(2, 2));
		assertEquals("Juan", gui.getTextGuiTextField(2, "nombre"));
		assertEquals("42", gui.getTextGuiTextField(2, 1));
		assertEquals("secreto", gui.getTextGuiPasswordField(2, "clave"));
		assertEquals("Texto del área", gui.getTextGuiTextArea(2, 0));
		assertEquals(1, gui.getIndiceCombo(2, "combo"));
		assertEquals("Dos", gui.getStringCombo(2, 0));
		assertTrue(gui.isSelected(2, "activo"));
		assertEquals(30, gui.getValorGuiCorredera(2, "corredera"));
		assertEquals(1, gui.obtenerOpcionSeleccionada(2, "opciones"));
		assertEquals("2024-02-29", gui.getTextGuiTextFieldCalendario(2, "fecha"));
		assertEquals("29/02/2024", gui.getTextGuiTextFieldCalendario(2, 0, "dd/MM/yyyy"));
		assertEquals(2, gui.obtenerNodosArbol(2, "arbol").length);
		assertEquals(2, gui.obtenerUltimoNodoAgregado(2, 0));

		// Escritos por nombre, leídos por índice (y al revés)
		enEdt(() -> {
			gui.setTextGuiTextField(2, "nombre", "Juan Carlos Pérez");
			gui.setTextGuiTextArea(2, "area", "Otro texto");
			gui.selectStringCombo(2, "combo", "Tres");
			gui.selectCheck(2, "activo", false);
			gui.setValorGuiCorredera(2, "corredera", 70);
			// Set by index and read back by name below, showing that both lookups reach the same
			// option group.
			gui.setOpcionSeleccionada(2, 0, 2);
			gui.setTextGuiTextFieldCalendario(2, "fecha", "01/03/2024", "dd/MM/yyyy");
			// enEdt takes a Callable, so void work returns null.
			return null;
		});
		assertEquals("Juan Carlo", gui.getTextGuiTextField(2, 0)); // se corta a sus 10 columnas
		assertEquals("Otro texto", gui.getTextGuiTextArea(2, 0));
		assertEquals(2, gui.getIndiceCombo(2, 0));
		assertFalse(gui.isSelected(2, 0));
		assertEquals(70, gui.getValorGuiCorredera(2, 0));
		assertEquals(2, gui.obtenerOpcionSeleccionada(2, "opciones"));
		assertEquals("2024-03-01", gui.getTextGuiTextFieldCalendario(2, 0));
	}

	@Test
	public void botonesDelSurSegunSuCodigoLlamanASuFila() {
		// código, botones del sur, y por cada botón a pulsar el parámetro de la fila que llama ("" ninguna)
		String[][] casos = {
				{"1", "Aceptar", "Aceptar", ""},
				{"2", "Aceptar,Salir", "Aceptar", "s0", "Salir", "s1"},
				{"3", "Aceptar,Ayuda,Salir", "Aceptar", "s0", "Ayuda", "", "Salir", "s1"},
				{"4", "Aceptar,Cancelar,Ayuda,Salir", "Aceptar", "s0", "Cancelar", "s1", "Salir", "s2"},
				{"5", "Aceptar,Eliminar,Ayuda,Salir", "Aceptar", "s0", "Eliminar", "s1", "Salir", "s2"},
				{"6", "Guardar,Eliminar,Cancelar,Ayuda,Salir", "Guardar", "s0", "Eliminar", "s1", "Cancelar", "s2", "Salir", "s3"},
				{"7", "Guardar,Importar,Cancelar,Ayuda,Salir", "Guardar", "s0", "Importar", "s1", "Cancelar", "s2", "Salir", "s3"},
				{"8", "Imprimir,Ayuda,Salir", "Imprimir", "s0", "Salir", "s1"},
				{"10", "Si,No", "Si", "s0", "No", "s1"},
				{"11", "Siguiente,Salir", "Siguiente", "s0", "Salir", "s1"},
				{"12", "Aceptar,Imprimir,Salir", "Aceptar", "s0", "Imprimir", "s1", "Salir", "s2"} };
		String[][] filas = { {CLASE, "accion", "s0"}, {CLASE, "accion", "s1"}, {CLASE, "accion", "s2"}, {CLASE, "accion", "s3"} };
		for (String[] caso : casos) {
			// A single label sits in panel 2, and the handler rows s0 to s3 are in slot 4.
			// Pressing a south button calls the next unused row, but Ayuda takes none: for code 3,
			// Aceptar calls s0 and Salir calls s1.
			GuiGenerica gui = abrir(new int[][] { {0}, {0}, {1, 0}, {0} }, null,
					new String[][][] { null, null, { {"0", "0", "1", "1", "0", "Botones"} }, null }, null,
					new String[][][] { null, null, null, null, filas }, caso[0]);
			// A null exclusion never matches a button text, so every GuiBoton text is joined.
			assertEquals("código " + caso[0], caso[1], String.join(",", textos(gui, null)));
			for (int i = 2; i < caso.length; i += 2) {
				Apoyo.pulsar(caso[i]);
				// An empty expected parameter means the press must record nothing.
				List<String> esperado = caso[i + 1].isEmpty() ? Arrays.asList() : Arrays.asList("7:" + caso[i + 1]);
				assertEquals("código " + caso[0] + ", " + caso[i], esperado, tomar());
			}
			// Aceptar del código 1 y Salir cierran la ventana
			if (caso[caso.length - 2].equals("Salir") || caso[0].equals("1"))
				assertFalse("código " + caso[0], gui.isShowing());
			// Closes any window still open, such as those whose last button is not Salir, before
			// the next case.
			Apoyo.cerrarVentanas();
		}
	}

	@Test
	public void abmNavegaAgregaGuardaCancelaModificaYElimina() throws Exception {
		// Three label and field pairs: a text field, a numeric field and a checkbox.
		int[][] obj = { {0}, {0}, {1, 2, 1, 3, 1, 12, 0}, {0} };
		String[][][] par = { null, null, {
				{"0", "0", "1", "1", "0", "Código"},
				{"1", "0", "1", "1", "0", "", "Código", "5"},
				{"0", "1", "1", "1", "0", "Cantidad"},
				{"1", "1", "1", "1", "0", "", "Cantidad", "3", "0", "999"},
				{"0", "2", "1", "1", "0", "Activo"},
				{"1", "2", "1", "1", "0", "", "false", "Activo"} }, null };
		String[][][] acc = { null, null,
				{ null, {CLASE, "accion", "buscar"}, null },
				{ {CLASE, "accion", "guardar"}, {CLASE, "accion", "cancelar"}, {CLASE, "cargar", "1"},
				  {CLASE, "cargar", "2"}, {CLASE, "cargar", "3"}, {CLASE, "cargar", "4"} },
				{ {CLASE, "accion", "agregar"}, {CLASE, "accion", "modificar"}, {CLASE, "accion", "eliminar"},
				  {CLASE, "accion", "todos"}, {CLASE, "accion", "salir"} } };
		// Code "9" is the ABM button set. With indiceAgrega "2", both fields come before the index
		// used during an add.
		GuiGenerica gui = abrir(obj, null, par, null, acc, "9", "2");
		assertFalse(gui.cmdGua.isEnabled());
		assertFalse(gui.cmdMod.isEnabled());
		assertFalse(gui.cmdEli.isEnabled());

		// ">" calls cargar with "3", which fills the form and checks the box. Having a loaded
		// record enables Modificar and Eliminar.
		Apoyo.pulsar(">");
		assertEquals(Arrays.asList("7:3"), tomar());
		assertEquals("K3", gui.getTextGuiTextField(2, 0));
		assertEquals("12", gui.getTextGuiTextField(2, 1));
		assertTrue(gui.isSelected(2, 0));
		assertTrue(gui.cmdMod.isEnabled() && gui.cmdEli.isEnabled());
		Apoyo.pulsar("|<");
		Apoyo.pulsar("<");
		Apoyo.pulsar(">|");
		assertEquals(Arrays.asList("7:1", "7:2", "7:4"), tomar());
		Apoyo.pulsar("Modificar");
		Apoyo.pulsar("Todos");
		perderFoco(gui, 1); // fuera del alta la caja llama al perder el foco
		assertEquals(Arrays.asList("7:modificar", "7:todos", "7:buscar"), tomar());
		Apoyo.pulsar("Eliminar");
		assertEquals(Arrays.asList("7:eliminar"), tomar());
		// Eliminar clears the form and unchecks the box after its handler runs.
		assertEquals("", gui.getTextGuiTextField(2, 0));
		assertFalse(gui.isSelected(2, 0));

		// Alta: solo Guardar y Cancelar; las cajas antes de indiceAgrega no llaman al perder el foco
		Apoyo.pulsar("Agregar");
		assertTrue(gui.agrega);
		assertTrue(gui.cmdGua.isEnabled() && gui.cmdCan.isEnabled());
		assertFalse(gui.cmdAgr.isEnabled() || gui.cmdSal.isEnabled() || gui.cmdInicio.isEnabled() || gui.cmdFin.isEnabled());
		perderFoco(gui, 1); // en el alta no: está antes de indiceAgrega (2)
		Apoyo.pulsar("Guardar");
		assertEquals(Arrays.asList("7:agregar", "7:guardar"), tomar());
		assertFalse(gui.agrega);
		assertFalse(gui.cmdGua.isEnabled());
		assertTrue(gui.cmdMod.isEnabled() && gui.cmdInicio.isEnabled() && gui.cmdSal.isEnabled());

		Apoyo.pulsar("Agregar");
		// Typed text must be discarded by Cancelar, as checked just below.
		enEdt(() -> { gui.setTextGuiTextField(2, 0, "NUEVO"); return null; });
		Apoyo.pulsar("Cancelar");
		assertEquals(Arrays.asList("7:agregar", "7:cancelar"), tomar());
		assertEquals("", gui.getTextGuiTextField(2, 0));
		// After Cancelar no record is loaded, so Modificar and Eliminar are disabled while Agregar
		// and navigation come back.
		assertFalse(gui.cmdMod.isEnabled() || gui.cmdEli.isEnabled());
		assertTrue(gui.cmdAgr.isEnabled() && gui.cmdPosterior.isEnabled());

		Apoyo.pulsar("Salir");
		assertEquals(Arrays.asList("7:salir"), tomar());
		assertFalse(gui.isShowing());
	}

	@Test
	public void abmGuardarQueFallaSigueEnElAlta() throws Exception {
		// The first row of slot 3 is Guardar's handler, pointed here at fallar.
		String[][][] acc = { null, null, null, { {CLASE, "fallar", ""} }, null };
		GuiGenerica gui = abrir(new int[][] { {0}, {0}, {2, 0}, {0} }, null,
				new String[][][] { null, null, { {"0", "0", "1", "1", "0", "", "Código", "5"} }, null }, null, acc, "9");
		Apoyo.pulsar("Agregar");
		enEdt(() -> { gui.setTextGuiTextField(2, 0, "NUEVO"); return null; });
		Apoyo.pulsar("Guardar");
		assertEquals(Arrays.asList("falla"), tomar());
		assertTrue(gui.agrega);
		// The typed value survives the failed save, so nothing is lost before a retry.
		assertEquals("NUEVO", gui.getTextGuiTextField(2, 0));
		assertTrue(gui.cmdGua.isEnabled() && gui.cmdCan.isEnabled());
		assertFalse(gui.cmdAgr.isEnabled() || gui.cmdSal.isEnabled() || gui.cmdFin.isEnabled());
	}

	@Test
	public void panelOesteConObjetosQueElCentroNoTiene() throws Exception {
		String[][][] par = { null, { {"0", "0", "1", "1", "0", "Oeste"}, {"0", "1", "1", "1", "0", "uno", "", "5"}, {"0", "2", "1", "1", "0", "dos", "", "5"} },
				{ {"0", "0", "1", "1", "0", "tres", "", "5"} }, null };
		// Panel 1 holds a label and two fields, and panel 2 holds one field. Indices count within
		// each panel, so field 1 of panel 1 reads "dos" while field 0 of panel 2 reads "tres".
		GuiGenerica gui = abrir(new int[][] { {0}, {1, 2, 2, 0}, {2, 0}, {0} }, null, par, null, null, "2");
		assertEquals("Oeste", gui.getTextLabel(1, 0));
		assertEquals("dos", gui.getTextGuiTextField(1, 1));
		assertEquals("tres", gui.getTextGuiTextField(2, 0));
	}

	@Test
	public void abmEnElAltaUnaCajaQueLlamaAlPerderElFocoNoHabilitaModificarNiEliminar() throws Exception {
		String[][][] par = { null, null, { {"0", "0", "1", "1", "0", "", "Código", "5"}, {"0", "1", "1", "1", "0", "", "Cliente", "5"} }, null };
		String[][][] acc = { null, null, { null, {CLASE, "accion", "buscar"} }, { {CLASE, "accion", "guardar"} }, null };
		// With indiceAgrega "1", the second field still calls its handler on focus loss during an
		// add. That call must not enable Modificar or Eliminar.
		GuiGenerica gui = abrir(new int[][] { {0}, {0}, {2, 2, 0}, {0} }, null, par, null, acc, "9", "1");
		Apoyo.pulsar("Agregar");
		perderFoco(gui, 1);
		assertFalse(gui.cmdMod.isEnabled() || gui.cmdEli.isEnabled());
		Apoyo.pulsar("Guardar");
		assertEquals(Arrays.asList("7:buscar", "7:guardar"), tomar());
	}

	@Test
	public void tablaNuevaYTablaArbolGuardanLoEscritoAlPerderElFoco() throws Exception {
		GuiGenerica gui = abrirTodosLosTipos();
		Tabla nueva = todos(gui, Tabla.class).get(0);
		TablaArbol arbol = todos(gui, TablaArbol.class).get(0);
		// Gives the new table a row 0 to edit. The tree table is edited at the same row 0.
		enEdt(() -> { gui.addTablaNuevaFila(2, 0, new Object[] {"viejo", "viejo"}); return null; });
		for (javax.swing.JTable t : Arrays.asList(nueva, arbol)) {
			enEdt(() -> {
				assertTrue(t.editCellAt(0, 1));
				((javax.swing.JTextField) t.getEditorComponent()).setText("nuevo");
				return null;
			});
			// The assertions below show that the focus-lost listeners commit text still held in
			// the cell editor into the model.
			perderFocoDe(t);
		}
		assertEquals("nuevo", gui.getTablaNuevaValorCelda(0, 1, 2, 0));
		assertEquals("nuevo", String.valueOf(arbol.getValueAt(0, 1)));
	}

	@Test
	public void comboConFilaDeCuatroEntradasNoCortaElArmado() throws Exception {
		String[][][] par = { null, null, { {"0", "0", "1", "1", "0", "", "Combo"}, {"1", "0", "1", "1", "0", "", "Texto", "10"} }, null };
		// The combo row has four entries, the last a lone class. Building must still finish, and
		// the next field must still get its "texto" row.
		String[][][] acc = { null, null, { {CLASE, "accion", "combo", CLASE}, {CLASE, "accion", "texto"} }, null, null };
		GuiGenerica gui = abrir(new int[][] { {0}, {0}, {7, 2, 0}, {0} }, null, par, new Object[][][] { {{"Uno", "Dos"}} }, acc, "2");
		perderFoco(gui, 0);
		assertEquals(Arrays.asList("7:texto"), tomar());
	}

	@Test
	public void componentesLlamanASuFilaTrasClaveCorrederaYTablaNueva() throws Exception {
		GuiGenerica gui = abrirManejadores();
		// GuiTextField index 0 is the Texto field, because the password field is a different
		// class.
		perderFoco(gui, 0);
		GuiCombo combo = todos(gui, GuiCombo.class).get(0);
		// Selecting an item calls the combo's first triple, and focus loss then calls its second
		// triple.
		enEdt(() -> { combo.setSelectedIndex(2); return null; });
		perderFocoDe(combo);
		enEdt(() -> { todos(gui, GuiCheckBox.class).get(0).doClick(); return null; });
		// The calendar's focus listeners sit on its date editor's UI component, so that is where
		// focus loss is simulated.
		perderFocoDe(todos(gui, GuiTextFieldCalendario.class).get(0).getDateEditor().getUiComponent());
		assertEquals(Arrays.asList("7:texto", "7:comboItem", "foco:comboFoco", "7:marca", "7:fecha"), tomar());
	}

	@Test
	public void atajoDeTecladoLlamaAlMetodoConLaVentana() throws Exception {
		GuiGenerica gui = abrirManejadores();
		// F5 needs Ctrl and goes to the two-argument tecla. F6 has no modifier and goes to
		// teclaEvento, which also receives the event name.
		gui.setVentanaListenerTecla(KeyEvent.VK_F5, CLASE, "tecla", "cinco", InputEvent.CTRL_DOWN_MASK);
		gui.setVentanaListenerTecla(KeyEvent.VK_F6, CLASE, "teclaEvento", "seis", null);
		GuiTextField caja = todos(gui, GuiTextField.class).get(0);
		presionarTecla(caja, KeyEvent.VK_F5, 0); // falta Ctrl
		presionarTecla(caja, KeyEvent.VK_F5, InputEvent.CTRL_DOWN_MASK);
		presionarTecla(caja, KeyEvent.VK_F6, 0);
		assertEquals(Arrays.asList("tecla:cinco", "KEYEVENT_" + KeyEvent.VK_F6 + ":seis"), tomar());
	}

	@Test
	public void botonesDePanelConIgualTextoLlamanSoloAlPulsado() throws Exception {
		GuiGenerica gui = abrirManejadores();
		List<GuiBoton> botones = new ArrayList<>();
		for (GuiBoton b : todos(gui, GuiBoton.class))
			if (b.getText().equals("Eliminar fila"))
				botones.add(b);
		assertEquals(2, botones.size());
		// Two buttons share one text. Each passes only its own parameter, so clicking one never
		// triggers the other.
		enEdt(() -> { botones.get(1).doClick(); return null; });
		assertEquals(Arrays.asList("boton:1"), tomar());
		enEdt(() -> { botones.get(0).doClick(); return null; });
		assertEquals(Arrays.asList("boton:0"), tomar());
	}

	// ---------------------------------------------------------------- apoyo propio

	static <T> T enEdt(Callable<T> c) throws Exception {
		// One-element arrays carry the result and any checked exception out of the event-thread
		// lambda.
		Object[] r = new Object[1];
		Exception[] e = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try { r[0] = c.call(); } catch (Exception ex) { e[0] = ex; }
		});
		// Rethrows the Callable's own exception, so the test sees it unwrapped.
		if (e[0] != null) throw e[0];
		@SuppressWarnings("unchecked") T t = (T) r[0];
		return t;
	}

	/** Todos los componentes de la clase dada dentro de c, en orden. */
	static <T extends Component> List<T> todos(Container c, Class<T> tipo) {
		List<T> lista = new ArrayList<>();
		// Depth-first, so a matching container is listed before any matching descendants.
		for (Component hijo : c.getComponents()) {
			if (tipo.isInstance(hijo))
				lista.add(tipo.cast(hijo));
			if (hijo instanceof Container)
				lista.addAll(todos((Container) hijo, tipo));
		}
		return lista;
	}

	/** Textos de los GuiBoton de la ventana (salvo el que tiene el texto excluido). */
	static List<String> textos(Container c, String excluido) {
		List<String> lista = new ArrayList<>();
		for (AbstractButton b : todos(c, GuiBoton.class))
			if (!b.getText().equals(excluido))
				lista.add(b.getText());
		return lista;
	}

	/** Pierde el foco la caja de texto número i de la ventana. */
	static void perderFoco(Container ventana, int i) throws Exception {
		// Index i counts only GuiTextField instances, in traversal order.
		perderFocoDe(todos(ventana, GuiTextField.class).get(i));
	}

	static void perderFocoDe(Component c) throws Exception {
		enEdt(() -> {
			// Listeners are called directly instead of moving real focus, so the test does not
			// depend on window focus. Only listeners on this component run.
			FocusEvent ev = new FocusEvent(c, FocusEvent.FOCUS_LOST);
			for (FocusListener l : c.getFocusListeners())
				l.focusLost(ev);
			return null;
		});
	}

	static void presionarTecla(Component c, int codigo, int modificadores) throws Exception {
		enEdt(() -> {
			// Only keyPressed is delivered, with no character, so listeners that act on key
			// release or typed characters are not exercised.
			KeyEvent ev = new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), modificadores, codigo, KeyEvent.CHAR_UNDEFINED);
			for (KeyListener l : c.getKeyListeners())
				l.keyPressed(ev);
			return null;
		});
	}
}
