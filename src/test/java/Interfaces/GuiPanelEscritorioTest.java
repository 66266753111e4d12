/*
 * Checks GuiPanelEscritorio, which keeps its draggable labels in objTexto and reports each object
 * as a 14-string property array through obtenerDatosObjeto. abrir shows a fresh panel in a frame
 * before every test and cerrar closes it after. Changes go through invokeAndWait on the event
 * thread and are then read from the test thread. The drag test moves a real Robot pointer, so it
 * needs the panel on screen.
 */
package Interfaces;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import javax.swing.JFrame;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * GuiPanelEscritorio: objetos agregados, modificados y arrastrados con el mouse (GuiLabelArrastrable),
 * leídos de vuelta de sus propiedades.
 */
public class GuiPanelEscritorioTest {

	GuiPanelEscritorio escritorio;

	@Before
	public void abrir() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			JFrame f = new JFrame("Escritorio");
			f.getContentPane().add(escritorio = new GuiPanelEscritorio(440, 200, 40, 0, 1));
			f.pack();
			f.setLocation(50, 50);
			f.setVisible(true);
		});
		// The drag test reads screen positions, which exist only once the panel is showing.
		Apoyo.esperar(() -> escritorio.isShowing());
	}

	@After
	public void cerrar() {
		Apoyo.cerrarVentanas();
	}

	private static Color borde(GuiLabelArrastrable l) {
		return ((LineBorder) l.getBorder()).getLineColor();
	}

	@Test
	public void objetosAgregadosModificadosYLeidos() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			assertEquals(1, escritorio.agregarObjeto("E1", "S", "Hola", 10, 10, 10, 12));
			assertEquals(2, escritorio.agregarObjeto("R1", "R", "", 200, 100, 50, 30));
			// Debajo del alto del panel (en el GAP) se numera desde 200.
			assertEquals(200, escritorio.agregarObjeto("G1", "R", "", 10, 210, 20, 10));
		});
		// Indexes 3 and 4 hold x and y, 6 the type, 8 the font, 9 the length, 10 the height, 11
		// the multiplier and 13 the alignment; font 2 with length 10 gives the 140-wide bounds.
		assertArrayEquals(new String[] {"E1", "1", "0", "10", "10", "0", "S", "0", "2", "10", "12", "1", "1", "c"},
			escritorio.obtenerDatosObjeto(0));
		assertEquals(new Rectangle(10, 10, 140, 12), escritorio.objTexto[0].getBounds());
		// Point (220, 110) falls inside R1, spanning 200..250 by 100..130, and (15, 215) inside
		// G1.
		assertEquals(2, escritorio.obtenerNroObjeto(220, 110));
		assertEquals(200, escritorio.obtenerNroObjeto(15, 215));

		SwingUtilities.invokeAndWait(() -> {
			escritorio.modificarDescripcionObjeto(0, "Chau");
			// Null entries keep their old values; "i" sets left alignment.
			escritorio.agregarModificarObjeto(0, new String[] {null, null, null, "20", "40", null, null, null, "1", "5", null, "2", null, "i"});
		});
		GuiLabelArrastrable texto = escritorio.objTexto[0];
		assertEquals("Chau", texto.getText());
		assertEquals(SwingConstants.LEFT, texto.getHorizontalAlignment());
		// Fuente 1 (8 puntos por carácter) x 5 caracteres x multiplicador 2.
		assertEquals(new Rectangle(20, 40, 80, 12), texto.getBounds());
		assertEquals("20", escritorio.obtenerDatosObjeto(0)[3]);
		// Returns the object number and its earlier x and y: 1, 10 and 10 from before the move to
		// (20, 40).
		assertArrayEquals(new String[] {"1", "10", "10"}, escritorio.obtenerDatosAnterioresObjeto(0));

		// Un objeto nuevo se marca en rojo si pisa a otro y en gris si no.
		SwingUtilities.invokeAndWait(() -> {
			// E3 at (210, 110) lands on R1, while E4 at (300, 10) touches nothing.
			escritorio.agregarModificarObjeto(2, new String[] {"E3", "3", "0", "210", "110", "0", "S", "0", "2", "2", "", "1", "1", "c"});
			escritorio.agregarModificarObjeto(3, new String[] {"E4", "4", "0", "300", "10", "0", "S", "0", "2", "2", "", "1", "1", "c"});
		});
		assertEquals(GuiPanelEscritorio.objSuperpuesto, borde(escritorio.objTexto[2]));
		assertEquals(GuiPanelEscritorio.objNormal, borde(escritorio.objTexto[3]));

		SwingUtilities.invokeAndWait(() -> escritorio.eliminarObjeto(1));
		assertEquals("", escritorio.obtenerDatosObjeto(1)[6]);
		assertNull(escritorio.objTexto[1].getParent());
		// (245, 125) lay inside R1 before it was deleted.
		assertEquals(-1, escritorio.obtenerNroObjeto(245, 125)); // el borrado ya no se toma
	}

	@Test
	public void fuentesArialEnVFDYObjetosConLupa() throws Exception {
		// Neither panel goes into a window; only computed bounds are checked. A fourth argument of
		// 1 gives the VFD fonts and a fifth of 2 the lupa.
		GuiPanelEscritorio vfd = new GuiPanelEscritorio(440, 200, 40, 1, 1);
		GuiPanelEscritorio lupa = new GuiPanelEscritorio(440, 200, 40, 0, 2);
		SwingUtilities.invokeAndWait(() -> {
			vfd.agregarModificarObjeto(0, new String[] {"E1", "1", "0", "10", "10", "0", "S", "0", "7", "5", "", "1", "1", "c"});
			lupa.agregarModificarObjeto(0, new String[] {"L1", "1", "0", "10", "20", "0", "L", "0", "0", "50", "1", "2", "1", "1"});
		});
		// Fuente 7 (Arial de 9 puntos en VFD, como la 2): 6 dots por carácter x 5, alto 8.
		assertEquals(new Rectangle(10, 10, 30, 8), vfd.objTexto[0].getBounds());
		// Con lupa 2 la línea va a (20, 40), una sola vez aumentada.
		assertEquals(new Rectangle(20, 40, 50, 2), lupa.objTexto[0].getBounds());
	}

	@Test
	public void objetoArrastradoConElMouseQuedaDondeSeSuelta() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			escritorio.agregarObjeto("E1", "S", "Hola", 10, 10, 10, 12);
			escritorio.agregarObjeto("E2", "S", "Otro", 10, 100, 10, 12);
		});
		GuiLabelArrastrable texto = escritorio.objTexto[1];
		Point origen = texto.getLocationOnScreen();
		Robot robot = new Robot();
		robot.setAutoDelay(20);
		robot.mouseMove(origen.x + 5, origen.y + 5);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		// Twenty steps of +6 and -3 move the grab point 120 right and 60 up, taking E2 from (10,
		// 100) to (130, 40).
		for (int i = 1; i <= 20; i++)
			robot.mouseMove(origen.x + 5 + i * 6, origen.y + 5 - i * 3);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);

		// The Robot's events are handled later on the event thread, so the test waits until the
		// stored x changes.
		Apoyo.esperar(() -> "130".equals(escritorio.obtenerDatosObjeto(1)[3]));
		assertEquals("40", escritorio.obtenerDatosObjeto(1)[4]);
		assertEquals(new Point(130, 40), texto.getLocation());
		// (135, 45) now lies inside the moved object, number 2.
		assertEquals(2, escritorio.obtenerNroObjeto(135, 45));
		// El que no se arrastró sigue en su lugar.
		assertEquals("10", escritorio.obtenerDatosObjeto(0)[3]);
	}
}
