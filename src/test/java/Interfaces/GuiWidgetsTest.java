package Interfaces;

import static org.junit.Assert.*;

import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import javax.swing.JRadioButton;
import javax.swing.JTree;

import org.junit.Test;

/**
 * Reglas de los componentes con que GuiGenerica, Finestra y Finestra_JDialog arman sus ventanas.
 */
public class GuiWidgetsTest {

	@Test
	public void cajaDeTextoFiltraLargoYCajaNumericaDigitosYRango() throws Exception {
		// The last argument is the maximum length, 5. A plain text box accepts any characters,
		// digits included.
		GuiTextField texto = new GuiTextField("", "", 5);
		texto.getDocument().insertString(0, "12345", null); // una caja de texto acepta dígitos
		assertEquals("12345", texto.getText());
		// Input longer than the limit is rejected whole. The old text stays and is not truncated.
		texto.setText("abcdef"); // más largo que 5: no entra
		assertEquals("12345", texto.getText());
		texto.setText("abc");
		assertEquals("abc", texto.getText());

		// Initial value "70", length 3, range 10 to 500. Letters and values above 500 are rejected
		// as typed.
		GuiTextField numero = new GuiTextField("70", "", 3, 10, 500);
		numero.setText("7a");
		assertEquals("70", numero.getText());
		numero.setText("600"); // sobre el máximo
		assertEquals("70", numero.getText());
		numero.setText("250");
		assertEquals("250", numero.getText());
		numero.setText(""); // se vacía
		assertEquals("", numero.getText());
		// Values below the minimum are let in while typing, because "5" may be the start of "50".
		// Losing focus raises them to 10.
		numero.setText("5"); // bajo el mínimo: se corrige al perder el foco
		FocusEvent ev = new FocusEvent(numero, FocusEvent.FOCUS_LOST);
		// No real focus change happens, so the listeners are called directly.
		for (FocusListener l : numero.getFocusListeners())
			l.focusLost(ev);
		assertEquals("10", numero.getText());
		// Validation off lets any text in. Turning it back on filters later input but leaves "x1"
		// as it is.
		numero.apagarValidacion(); // como llenarInterface para cargar un valor
		numero.setText("x1");
		assertEquals("x1", numero.getText());
		numero.prenderValidacion();
		numero.setText("y");
		assertEquals("x1", numero.getText());
		GuiTextField chico = new GuiTextField("5", "", 2, 10, 50); // a medio escribir, bajo el mínimo
		chico.setCaretPosition(1);
		// Editing through the caret or the document passes the same filter: "57" and "59" exceed
		// 50, so "5" stays.
		chico.replaceSelection("7"); // 57 pasa el máximo: vuelve al 5
		assertEquals("5", chico.getText());
		chico.getDocument().insertString(1, "9", null);
		assertEquals("5", chico.getText());
	}

	@Test
	public void arbolCuelgaCadaNodoDeSuPadre() {
		// Como GuiGenerica (objeto 15): filas de sobra en blanco tras los nodos
		GuiArbolDinamico arbol = new GuiArbolDinamico(new Object[][] {{"1", "0", "Uno"}, {"2", "1", "Hijo de uno"}, {null, null, null}},
				"Raíz", 150, 100, "", true);
		arbol.agregarNodo(new String[] {"3", "1", "Otro hijo", "dato"});
		arbol.agregarNodo(new String[] {"4", "99", "Sin padre"}); // padre inexistente: cuelga de la raíz
		assertEquals(4, arbol.obtenerUltimoNodoAgregado());
		String[][] nodos = arbol.obtenerInfoNodos();
		assertEquals(4, nodos.length);
		assertEquals("dato", nodos[2][3]);
		JTree jtree = Apoyo.buscar(arbol, JTree.class, null);
		// Only the root is expanded: root, Uno and Sin padre. Hijo de uno and Otro hijo stay
		// collapsed under Uno.
		assertEquals(3, jtree.getRowCount()); // raíz desplegada: Uno y Sin padre
		assertNull(arbol.obtenerInfoNodoSeleccionado());

		jtree.setSelectionRow(2);
		assertEquals("Sin padre", arbol.obtenerInfoNodoSeleccionado()[2]);
		arbol.modificarInfoNodoSeleccionado(new String[] {"4", "0", "Cambiado"});
		// Removes the node with code 1 together with its children 2 and 3, leaving only node 4.
		arbol.borrarNodo(1); // se lleva a sus hijos
		nodos = arbol.obtenerInfoNodos();
		assertEquals(1, nodos.length);
		assertEquals("Cambiado", nodos[0][2]);
	}

	@Test
	public void calendarioLeeYEscribeEnSuFormatoYEnOtro() {
		GuiTextFieldCalendario cal = new GuiTextFieldCalendario("29/02/2024", "dd/MM/yyyy", "Fecha");
		assertEquals("29/02/2024", cal.getFecha());
		assertEquals("2024-02-29", cal.getFecha("yyyy-MM-dd"));
		cal.setFecha("2024-03-01", "yyyy-MM-dd");
		assertEquals("01/03/2024", cal.getFecha());
		// Unparseable or impossible dates are rejected and the previous date kept. 31/13 is not
		// rolled into the next year.
		cal.setFecha("no es fecha"); // ilegible: queda la anterior
		assertEquals("01/03/2024", cal.getFecha());
		cal.setFecha("31/13/2024"); // fecha imposible: también queda la anterior
		assertEquals("01/03/2024", cal.getFecha());
		cal.setFecha("");
		assertEquals("", cal.getFecha());
		assertNull(cal.getUtilDate());
	}

	@Test
	public void opcionesTomanFuenteYEstadoDadosAntesDeAgregarlas() {
		// Como Finestra addOpcionesItem: fuente y estado antes de las opciones
		GuiRadioButton opciones = new GuiRadioButton();
		// Font and enabled state are set before adding options, and each new option copies them
		// from the group.
		Font fuente = new Font("Dialog", Font.BOLD, 15);
		opciones.setFont(fuente);
		opciones.setEnabled(false);
		opciones.agregarOpcion("A", "", false);
		opciones.agregarOpcion("B", "", true);
		assertEquals(1, opciones.obtenerOpcionSeleccionada());
		opciones.seleccionarOpcion(0);
		assertEquals(0, opciones.obtenerOpcionSeleccionada());
		JRadioButton b = Apoyo.buscar(opciones, JRadioButton.class, "B");
		assertFalse(b.isSelected());
		assertEquals(fuente, b.getFont());
		assertFalse(b.isEnabled());
	}
}
