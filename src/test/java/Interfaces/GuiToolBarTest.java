/*
 * Tests GuiToolBar against its database tables. preparar empties ToolBar, ItemsToolBar, Usuarios
 * and PermisosToolBar and refills them with fixed rows. Each test then either builds the bars on a
 * fresh JFrame and checks layout, enabled state and icons, or opens the configuration windows on a
 * background thread and drives them through Apoyo. The buttons are configured to call pulsar in
 * this class, so a click records its tooltip in the static field pulsado. UtlGeneral's path is
 * global, so tests that point it at the test images rely on cerrar to put the saved value back.
 */
package Interfaces;

import static org.junit.Assert.*;

import Comunicaciones.ComConexion;
import Utilidades.UtlGeneral;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.swing.ButtonModel;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * GuiToolBar: barras armadas desde ToolBar / ItemsToolBar / PermisosToolBar, el botón que llama a su
 * clase.metodo, la pantalla de configuración (configurarToolBar) y la de permisos (configurarPermisos).
 */
public class GuiToolBarTest {

	/**
	 * Static because the buttons call the static pulsar named in ItemsToolBar; preparar resets it
	 * to null so a click left over from another test can't satisfy an assert.
	 */
	static String pulsado;
	ComConexion cx;
	JFrame frame;
	/**
	 * Read when the test instance is created, before any test changes the global path, so cerrar
	 * can restore it.
	 */
	String path = UtlGeneral.PATH_SISTEMA;

	/** Método de los botones de la barra de la prueba (ItemsToolBar.clase / metodo): recibe el ToolTipText. */
	static void pulsar(String texto) {
		// Each call overwrites the last, so only the most recent click is visible.
		pulsado = texto;
	}

	@Before
	public void preparar() {
		cx = Apoyo.conectar();
		// All four tables are emptied so the fixed keys inserted below can't collide with rows
		// left by earlier tests.
		for (String t : new String[] {"ToolBar", "ItemsToolBar", "PermisosToolBar", "Usuarios"})
			cx.eliminarSql("DELETE FROM " + t);
		// barra 1 horizontal al norte, barra 2 vertical al oeste, barra 3 no visible
		cx.insertarSql("INSERT INTO ToolBar VALUES (1, 1, 0, 0, 1, 10, 20, 30, 1), (2, 0, 1, 3, 0, 0, 0, 0, 1),"
				+ " (3, 1, 0, 1, 1, 0, 0, 0, 0)", false);
		// Shared middle of every ItemsToolBar row: the three image files and the class and method
		// the button calls. The value after it is the button's level (Tres has 1) and the last is
		// its visible state (Oculto has 0).
		String b = "'pres.png', 'nopres.png', 'sobre.png', 'Interfaces.GuiToolBarTest', 'pulsar', ";
		// The third value is the language index, so 'One' (1) is a second-language text for bar 1
		// button 1.
		cx.insertarSql("INSERT INTO ItemsToolBar VALUES (1, 1, 0, 'Uno', " + b + "0, 1), (1, 2, 0, 'Dos', " + b + "0, 1),"
				+ " (1, 3, 0, 'Oculto', " + b + "0, 0), (1, 1, 1, 'One', " + b + "0, 1), (2, 1, 0, 'Tres', " + b + "1, 1),"
				+ " (3, 1, 0, 'Cuatro', " + b + "0, 1)", false);
		// The last value is the user's level: ana 0, beto 1.
		cx.insertarSql("INSERT INTO Usuarios VALUES (1, 'ana', 'a', 0), (2, 'beto', 'b', 1)", false);
		// Columns are nroTB, nroBoton, codUsuario: ana may use bar 1 button 1 and bar 2 button 1,
		// beto only bar 1 button 2.
		cx.insertarSql("INSERT INTO PermisosToolBar VALUES (1, 1, 1), (2, 1, 1), (1, 2, 2)", false);
		// A new frame per test keeps the content-pane component count starting from zero.
		frame = new JFrame();
		pulsado = null;
	}

	@After
	public void cerrar() {
		UtlGeneral.valorizarPath(path);
		Apoyo.cerrarVentanas();
		cx.cierraConexion();
	}

	@Test
	public void barrasDesdeLasTablasYBotonQueLlamaSuMetodo() throws Exception {
		// las imágenes de los botones (8, 16 y 24 px) están en th/Imagenes
		UtlGeneral.valorizarPath(new File(getClass().getResource("/th/Imagenes").toURI()).getParent() + "/");
		// Built on the event thread with invokeAndWait, so the frame is complete before the
		// asserts read it; 0, 1, 0 is the slot where the next test passes 0, 2, 1 for beto.
		SwingUtilities.invokeAndWait(() -> new GuiToolBar(frame, cx, 0, 1, 0, "ToolBar", "ItemsToolBar", "PermisosToolBar", "Usuarios"));
		// The bars are found by BorderLayout region, not by child index, so the asserts don't
		// depend on the order they were added.
		BorderLayout l = (BorderLayout) frame.getContentPane().getLayout();
		JToolBar norte = (JToolBar) l.getLayoutComponent(BorderLayout.NORTH);
		JToolBar oeste = (JToolBar) l.getLayoutComponent(BorderLayout.WEST);
		// Bar 3's last ToolBar value is 0, so only bars 1 and 2 are added.
		assertEquals(2, frame.getContentPane().getComponentCount()); // la barra 3 no es visible
		assertEquals(SwingConstants.HORIZONTAL, norte.getOrientation());
		assertEquals(SwingConstants.VERTICAL, oeste.getOrientation());
		// Bar 1's row carries 10, 20, 30; only the red part is checked.
		assertEquals(10, norte.getBackground().getRed());
		// idioma 0 y estado visible: Uno y Dos; solo Uno tiene permiso para el usuario 1
		assertEquals(2, norte.getComponentCount());
		GuiBoton uno = (GuiBoton) norte.getComponent(0), dos = (GuiBoton) norte.getComponent(1);
		assertEquals("Uno", uno.getToolTipText());
		assertEquals("Dos", dos.getToolTipText());
		assertTrue(uno.isEnabled());
		// Dos has no PermisosToolBar row for user 1, so it is shown but disabled.
		assertFalse(dos.isEnabled());
		// Tres is enabled through row (2, 1, 1) even though its level is 1 and ana's is 0.
		assertTrue(((GuiBoton) oeste.getComponent(0)).isEnabled());
		// imagen no presionado, sobre el botón y presionado
		assertEquals(16, uno.getIcon().getIconWidth());
		ButtonModel m = uno.getModel();
		SwingUtilities.invokeAndWait(() -> m.setRollover(true));
		assertEquals(24, uno.getIcon().getIconWidth());
		// Both armed and pressed are set because Swing's default button model fires the action
		// only when pressed goes back to false while the button is armed.
		SwingUtilities.invokeAndWait(() -> { m.setArmed(true); m.setPressed(true); });
		assertEquals(8, uno.getIcon().getIconWidth());
		// Releasing pressed while still armed fires the action, which is why pulsado holds "Uno"
		// afterwards.
		SwingUtilities.invokeAndWait(() -> { m.setPressed(false); m.setRollover(false); });
		assertEquals(16, uno.getIcon().getIconWidth());
		assertEquals("Uno", pulsado); // soltar el botón armado lo pulsa: llama a clase.metodo(ToolTipText)
	}

	@Test
	public void elNivelDelUsuarioDeshabilitaAunConPermiso() throws Exception {
		// beto (nivel 1) tiene permiso sobre Dos (nivel 0) y sobre Tres (nivel 1): solo Tres se habilita
		cx.insertarSql("INSERT INTO PermisosToolBar VALUES (2, 1, 2)", false);
		UtlGeneral.valorizarPath(new File(getClass().getResource("/th/Imagenes").toURI()).getParent() + "/");
		// User 2 at level 1.
		SwingUtilities.invokeAndWait(() -> new GuiToolBar(frame, cx, 0, 2, 1, "ToolBar", "ItemsToolBar", "PermisosToolBar", "Usuarios"));
		BorderLayout l = (BorderLayout) frame.getContentPane().getLayout();
		// Index 1 on the north bar is Dos: beto has permission (1, 2, 2) for it, but it stays
		// disabled.
		assertFalse(((JToolBar) l.getLayoutComponent(BorderLayout.NORTH)).getComponent(1).isEnabled());
		assertTrue(((JToolBar) l.getLayoutComponent(BorderLayout.WEST)).getComponent(0).isEnabled());
	}

	@Test
	public void configurarToolBarMuestraEliminaYGuarda() throws Exception {
		// The static configurarToolBar used next works with the connection given here, as
		// sinConexionAvisa shows by passing null.
		new GuiToolBar(frame, cx, 0, "ToolBar", "ItemsToolBar", "PermisosToolBar", "Usuarios");
		// Run off the test thread so the test can find and drive the window this opens.
		Apoyo.enSegundoPlano(() -> GuiToolBar.configurarToolBar("Accesos"));
		GuiGenerica gui = Apoyo.esperarVentana(GuiGenerica.class);
		List<JTable> tablas = componentes(gui, JTable.class);
		// componentes walks the window depth-first, so the bars grid comes before the buttons
		// grid.
		JTable barras = tablas.get(0), botones = tablas.get(1);
		// Stored codes are shown as text: orientation 1 becomes "Horizontal", bar 2's region 3
		// "Oeste", bar 3's state 0 "No visible".
		assertEquals("Horizontal", barras.getValueAt(0, 1));
		assertEquals("Oeste", barras.getValueAt(1, 3));
		assertEquals("No visible", barras.getValueAt(2, 8));
		assertEquals("Oculto", botones.getValueAt(2, 2));
		List<GuiBoton> eliminar = new ArrayList<>();
		// One "Eliminar fila" per grid, collected in the same depth-first order as the tables.
		for (GuiBoton b : componentes(gui, GuiBoton.class))
			if ("Eliminar fila".equals(b.getText()))
				eliminar.add(b);
		// el segundo "Eliminar fila" vacía la fila elegida de los botones, no la de las barras
		SwingUtilities.invokeAndWait(() -> {
			barras.setRowSelectionInterval(2, 2);
			botones.setRowSelectionInterval(1, 1);
			// The last two arguments pick the grid (1 = buttons, 0 = bars). Row 0 column 2 of the
			// buttons grid renames Uno; row 0 column 3 of the bars grid sets bar 1's region.
			gui.setValorCelda("Primero", 0, 2, 2, 1);
			gui.setValorCelda("Sur", 0, 3, 2, 0);
			eliminar.get(1).doClick();
		});
		// Bar row 2 keeps its code 3 although it was the selected bar row.
		assertEquals("3", barras.getValueAt(2, 0));
		assertEquals("", botones.getValueAt(1, 0));
		Apoyo.pulsar("Aceptar");
		Apoyo.esperar(() -> !gui.isShowing());
		// "Sur" was saved as region code 1 in the fourth column, where it had been 0.
		assertArrayEquals(new Object[] {"1", "1", "0", "1", "1", "10", "20", "30", "1"},
				cx.obtenerFilaQuery("SELECT * FROM ToolBar WHERE nroTB = 1", false));
		assertEquals("3", cx.obtenerString("SELECT COUNT(*) FROM ToolBar"));
		// Dos, whose row was emptied, is gone; the rename was stored and hidden Oculto is kept.
		assertEquals("1,1,Primero;1,3,Oculto;2,1,Tres;3,1,Cuatro", botones());
		assertEquals("One", cx.obtenerString("SELECT ToolTipText FROM ItemsToolBar WHERE idxIdioma = 1")); // otro idioma
	}

	@Test
	public void configurarPermisosPorUsuario() throws Exception {
		new GuiToolBar(frame, cx, 0, "ToolBar", "ItemsToolBar", "PermisosToolBar", "Usuarios");
		Apoyo.enSegundoPlano(() -> GuiToolBar.configurarPermisos("Permisos"));
		GuiGenerica gui = Apoyo.esperarVentana(GuiGenerica.class);
		JTable tabla = componentes(gui, JTable.class).get(0);
		// The user-code box starts on user 1, and column 3 of each grid row is that user's
		// permission for one bar/button pair.
		assertEquals("1", gui.getTextGuiTextField(2, 0));
		assertEquals(Boolean.TRUE, tabla.getValueAt(0, 3));  // 1,1 para ana
		assertEquals(Boolean.FALSE, tabla.getValueAt(1, 3)); // 1,2
		// el combo elige a beto: el código pasa a 2 y la tabla muestra sus permisos
		SwingUtilities.invokeAndWait(() -> gui.selectStringCombo(2, 0, "beto"));
		assertEquals("2", gui.getTextGuiTextField(2, 0));
		assertEquals(Boolean.FALSE, tabla.getValueAt(0, 3));
		assertEquals(Boolean.TRUE, tabla.getValueAt(1, 3));
		// un código que no existe se borra; uno que existe elige su nombre en el combo
		Component txt = componentes(gui, GuiTextField.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			gui.setTextGuiTextField(2, 0, "9");
			// The window's own focus listener is called directly with a synthetic focus-lost
			// event, so the code check runs without moving focus.
			gui.focusLost(new FocusEvent(txt, FocusEvent.FOCUS_LOST));
		});
		// No Usuarios row has code 9, so the box is cleared.
		assertEquals("", gui.getTextGuiTextField(2, 0));
		SwingUtilities.invokeAndWait(() -> {
			gui.setTextGuiTextField(2, 0, "2");
			gui.focusLost(new FocusEvent(txt, FocusEvent.FOCUS_LOST));
		});
		assertEquals("beto", gui.getStringCombo(2, 0));
		assertEquals(Boolean.TRUE, tabla.getValueAt(1, 3));
		// Marks every row for the current user, beto.
		Apoyo.pulsar("Seleccionar todo");
		assertEquals(Boolean.TRUE, tabla.getValueAt(4, 3));
		Apoyo.pulsar("Aceptar");
		Apoyo.esperar(() -> !gui.isShowing());
		// Beto now has all five pairs, including hidden Oculto (1,3) and bar 3's button (3,1).
		// Ana's two rows are unchanged, and One adds no pair of its own.
		assertEquals("1,1,1;1,1,2;1,2,2;1,3,2;2,1,1;2,1,2;3,1,2",
				String.join(";", filas("SELECT nroTB, nroBoton, codUsuario FROM PermisosToolBar ORDER BY 1, 2, 3")));
	}

	@Test
	public void sinConexionAvisa() throws Exception {
		// A null connection makes the configuration screen show a warning instead of opening.
		new GuiToolBar(frame, null, 0, "ToolBar", "ItemsToolBar", "PermisosToolBar", "Usuarios");
		Apoyo.enSegundoPlano(() -> GuiToolBar.configurarToolBar("Accesos"));
		// Checks every showing window until one contains a JOptionPane and returns that pane.
		JOptionPane aviso = Apoyo.esperar(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && Apoyo.buscar(w, JOptionPane.class, null) != null)
					return Apoyo.buscar(w, JOptionPane.class, null);
			return null;
		});
		// The pane's message is an Object[] whose first element is the text.
		assertEquals("No existe una conexión abierta!", ((Object[]) aviso.getMessage())[0]);
		Apoyo.pulsar("Aceptar");
	}

	/**
	 * One "bar,button,text" entry per language-0 button, ordered and joined with ";", e.g.
	 * "1,1,Primero;1,3,Oculto".
	 */
	String botones() {
		return String.join(";", filas("SELECT nroTB, nroBoton, ToolTipText FROM ItemsToolBar WHERE idxIdioma = 0 ORDER BY 1, 2"));
	}

	List<String> filas(String sql) {
		List<String> r = new ArrayList<>();
		Object[][] d = cx.obtenerFilasQuery(sql, false);
		// The rows array returned by obtenerFilasQuery ends at its first null row, so the loop
		// stops there.
		for (int i = 0; d[i] != null; i++) {
			StringBuilder s = new StringBuilder();
			for (Object o : d[i])
				s.append(s.length() > 0 ? "," : "").append(o);
			r.add(s.toString());
		}
		return r;
	}

	/**
	 * Depth-first: a component is listed before its descendants, and the search goes into every
	 * Container, so nested panels are covered.
	 */
	static <T extends Component> List<T> componentes(Container c, Class<T> tipo) {
		List<T> r = new ArrayList<>();
		for (Component h : c.getComponents()) {
			if (tipo.isInstance(h))
				r.add(tipo.cast(h));
			if (h instanceof Container)
				r.addAll(componentes((Container) h, tipo));
		}
		return r;
	}
}
