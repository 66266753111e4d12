/*
 * Checks the button grid that GuiGenerica builds from a type-16 object whose parameters name a
 * static handler by class and method. Each test opens a window with abrir, finds the GuiBotonera
 * and its GuiBoton children through Apoyo, clicks on the event thread, then reads what pulsado
 * stored. limpiar resets those fields before each test and cerrar closes the windows after it, so
 * no value or call count carries over.
 */
package Interfaces;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * GuiBotonera como la arma GuiGenerica (objeto tipo 16): una grilla de botones que al pulsarse
 * llama a clase.metodo(GuiGenerica, int id, String acción).
 */
public class GuiBotoneraTest {

	/**
	 * Written by pulsado when a button fires on the event thread and read afterwards by the test
	 * thread; static because the grid reaches the handler only through its class and method names.
	 */
	static volatile GuiGenerica guiRecibida;
	static volatile int idRecibido;
	static volatile String accionRecibida;
	static volatile int llamadas;

	/** Manejador de la botonera. */
	public static void pulsado(GuiGenerica gui, int id, String accion) {
		guiRecibida = gui;
		idRecibido = id;
		accionRecibida = accion;
		llamadas++;
	}

	@Before
	public void limpiar() {
		guiRecibida = null;
		accionRecibida = null;
		idRecibido = 0;
		llamadas = 0;
	}

	@After
	public void cerrar() {
		Apoyo.cerrarVentanas();
	}

	/** Abre una GuiGenerica con una botonera de filas x columnas de 60 x 30 y la devuelve. */
	private GuiGenerica abrir(int filas, int columnas, int tipoBoton, Object[][] propBoton) {
		int[][] objetos = { {0}, {0}, {16, 0}, {0} };
		String[][][] parObj = new String[4][][];
		// Positions 5 and 6 give rows and columns, 7 and 8 the 60 x 30 cell size later seen as
		// preferred size, then handler class and method, font, font size and button type.
		parObj[2] = new String[][] { {"0", "0", "1", "1", "0", "" + filas, "" + columnas, "60", "30",
			"Interfaces.GuiBotoneraTest", "pulsado", "Verdana", "12", "" + tipoBoton} };
		Object[][][] relacionados = { propBoton };
		String[] opcGen = { "Botonera", "1", "", "0" };
		Apoyo.enSegundoPlano(() -> new GuiGenerica(null, 0, objetos, parObj, relacionados, null, opcGen));
		return Apoyo.esperarVentana(GuiGenerica.class);
	}

	private static void pulsar(Component boton) throws Exception {
		// invokeAndWait returns only after the click and its handler have run, so the asserts that
		// follow see the stored values.
		SwingUtilities.invokeAndWait(((GuiBoton) boton)::doClick);
	}

	@Test
	public void botoneraComunLlamaAlManejadorConIdYAccion() throws Exception {
		// Rows are per property and columns per cell: ids, states, images, action codes, tooltips,
		// sizes; column 2 makes button "3" with ADVERTENCIA and code 0C.
		Object[][] prop = {
			{ "1", "2", "3", "4" },
			{ "ON", "OFF", "ADVERTENCIA", "ON" },
			{ null, null, null, null },
			{ "0A", "0B", "0C", "0D" },
			{ "uno", "", "", "" },
			{ null, null, null, null } };
		GuiGenerica gui = abrir(2, 2, GuiBotonera.BOT_COMUN, prop);
		GuiBotonera botonera = Apoyo.buscar(gui, GuiBotonera.class, null);
		GuiBoton b1 = Apoyo.buscar(botonera, GuiBoton.class, "1");
		GuiBoton b3 = Apoyo.buscar(botonera, GuiBoton.class, "3");
		assertEquals(4, botonera.getComponentCount());
		assertEquals(GuiBotonera.COLOR_ON, b1.getBackground());
		assertEquals(GuiBotonera.COLOR_OFF, Apoyo.buscar(botonera, GuiBoton.class, "2").getBackground());
		assertEquals(GuiBotonera.COLOR_ADVERTENCIA, b3.getBackground());
		assertEquals(new Dimension(60, 30), b3.getPreferredSize());
		assertEquals("uno", b1.getToolTipText());

		pulsar(b3);
		assertEquals(1, llamadas);
		assertSame(gui, guiRecibida);
		assertEquals(3, idRecibido);
		assertEquals("0C", accionRecibida);

		// Los códigos de acción se corren en hexadecimal desde la pantalla.
		gui.cambiarCodigosBotonera(2, 0, "+", 16);
		// With "+" and 16 the code 0C becomes 0x0C + 0x10 = 0x1C, reported as "1C".
		pulsar(b3);
		assertEquals("1C", accionRecibida);
	}

	@Test
	public void botoneraDeImagenesColoreaPorTipoYDeshabilitaLasCeldasSinId() throws Exception {
		String imagen = getClass().getResource("/td/cuadro.png").getPath();
		// Size "2x1" gives 2 x 60 = 120 wide by 1 x 30 tall; the middle cell has no id.
		Object[][] prop = {
			{ "7", null, "9" },
			{ "PLU", null, "FUNCION" },
			{ imagen, imagen, imagen },
			{ "A7", null, "A9" },
			{ null, null, null },
			{ "2x1", null, "1" } };
		GuiBotonera botonera = Apoyo.buscar(abrir(1, 3, GuiBotonera.BOT_IMAGEN, prop), GuiBotonera.class, null);
		Component[] b = botonera.getComponents();
		assertEquals(3, b.length);
		assertEquals(new Dimension(120, 30), b[0].getPreferredSize());
		assertEquals(new Dimension(60, 30), b[2].getPreferredSize());
		assertEquals(GuiBotonera.COLOR_PLU, ((LineBorder) ((GuiBoton) b[0]).getBorder()).getLineColor());
		// A cell without id still gets a button, bordered in COLOR_DISABLED, and clicking it below
		// makes no call.
		assertEquals(GuiBotonera.COLOR_DISABLED, ((LineBorder) ((GuiBoton) b[1]).getBorder()).getLineColor());
		assertEquals(GuiBotonera.COLOR_FUNCIONES, ((LineBorder) ((GuiBoton) b[2]).getBorder()).getLineColor());

		pulsar(b[1]);
		assertEquals(0, llamadas);
		pulsar(b[2]);
		assertEquals(9, idRecibido);
		assertEquals("A9", accionRecibida);
	}

	@Test
	public void celdasSinEstadoOSinBotonNoCorrenLasSiguientes() throws Exception {
		// The middle cell has no state, yet its button is kept, shown disabled, and still calls
		// the handler with 0B.
		Object[][] prop = {
			{ "1", "2", "3" },
			{ "ON", null, "OFF" },
			{ null, null, null },
			{ "0A", "0B", "0C" },
			{ null, null, null },
			{ null, null, null } };
		GuiBotonera botonera = Apoyo.buscar(abrir(1, 3, GuiBotonera.BOT_COMUN, prop), GuiBotonera.class, null);
		GuiBoton b2 = Apoyo.buscar(botonera, GuiBoton.class, "2"), b3 = Apoyo.buscar(botonera, GuiBoton.class, "3");
		assertEquals(3, botonera.getComponentCount());
		assertEquals(GuiBotonera.COLOR_DISABLED, b2.getBackground());
		assertEquals(GuiBotonera.COLOR_OFF, b3.getBackground());
		// The third button stays at gridx 2, so the cell without state did not shift it.
		assertEquals(2, ((GridBagLayout) botonera.getLayout()).getConstraints(b3).gridx);
		pulsar(b2);
		assertEquals("0B", accionRecibida);

		// una celda de tamaño "0" con tooltip queda vacía y la siguiente lee su propia columna
		Apoyo.cerrarVentanas();
		String imagen = getClass().getResource("/td/cuadro.png").getPath();
		prop = new Object[][] { { "7", "8", "9" }, { null, null, null }, { imagen, imagen, imagen }, { "A7", "A8", "A9" },
			{ null, "vacía", "nueve" }, { "1", "0", "1" } };
		// Size "0" in the middle column adds no button, leaving two, while the third keeps its own
		// tooltip and gridx 2.
		botonera = Apoyo.buscar(abrir(1, 3, GuiBotonera.BOT_IMAGEN, prop), GuiBotonera.class, null);
		Component[] b = botonera.getComponents();
		assertEquals(2, b.length);
		assertEquals("nueve", ((GuiBoton) b[1]).getToolTipText());
		assertEquals(2, ((GridBagLayout) botonera.getLayout()).getConstraints(b[1]).gridx);
	}
}
