/*
 * Checks GuiBrowser opened from the Ayuda button of a GuiGenerica, whose fifth general option
 * holds the page URL, and built directly on a missing file. Each test waits for the browser
 * window, inspects its JEditorPane, closes it with Salir or Escape and waits until it is no longer
 * displayable.
 */
package Interfaces;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * GuiBrowser: la página de ayuda que abre el botón Ayuda de GuiGenerica (parGenerales[4]), mostrada
 * y cerrada con Salir; con Escape se cierra también.
 */
public class GuiBrowserTest {

	@After
	public void cerrar() {
		Apoyo.cerrarVentanas();
	}

	private static GuiBrowser esperarBrowser() {
		return Apoyo.esperarVentana(GuiBrowser.class);
	}

	@Test
	public void ayudaDeGuiGenericaMuestraLaPaginaYSalirLaCierra() throws Exception {
		int[][] objetos = { {0}, {0}, {1, 0}, {0} };
		String[][][] parObj = new String[4][][];
		parObj[2] = new String[][] { {"0", "0", "1", "1", "0", "Etiqueta"} };
		String pagina = getClass().getResource("/td/ayuda.html").toString();
		String[] opcGen = { "Con ayuda", "3", "", "0", pagina };
		Apoyo.enSegundoPlano(() -> new GuiGenerica(null, 0, objetos, parObj, null, null, opcGen));
		GuiGenerica gui = Apoyo.esperarVentana(GuiGenerica.class);

		// El botón abre un diálogo modal: se pulsa sin esperar a que vuelva.
		GuiBoton ayuda = Apoyo.buscar(gui, GuiBoton.class, "Ayuda");
		SwingUtilities.invokeLater(ayuda::doClick);
		GuiBrowser browser = esperarBrowser();
		assertEquals("Ayuda", browser.getTitle());
		JEditorPane panel = Apoyo.buscar(browser, JEditorPane.class, null);
		// The page loads after the window appears, so the test waits for its text before checking
		// getPage.
		Apoyo.esperar(() -> panel.getText().contains("Ayuda de prueba"));
		assertEquals(pagina, panel.getPage().toString());

		GuiBoton salir = Apoyo.buscar(browser, GuiBoton.class, "Salir");
		SwingUtilities.invokeAndWait(salir::doClick);
		Apoyo.esperar(() -> !browser.isDisplayable());
		// Salir disposes only the browser; the GuiGenerica that opened it stays on screen.
		assertTrue(gui.isShowing());
	}

	@Test
	public void paginaInexistenteDejaElVisorVacioYEscapeCierra() throws Exception {
		Apoyo.enSegundoPlano(() -> {
			try {
				new GuiBrowser(null, "file:///no/existe/ayuda.html", 0);
			} catch (Exception e) {
				// The constructor throws a checked exception, which a Runnable cannot, so it is
				// rethrown unchecked.
				throw new RuntimeException(e);
			}
		});
		GuiBrowser browser = esperarBrowser();
		// A missing file does not stop the window from opening; the viewer just holds no page.
		assertNull(Apoyo.buscar(browser, JEditorPane.class, null).getPage());

		GuiBoton salir = Apoyo.buscar(browser, GuiBoton.class, "Salir");
		SwingUtilities.invokeAndWait(() -> salir.dispatchEvent(new KeyEvent(salir, KeyEvent.KEY_PRESSED,
			System.currentTimeMillis(), 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED)));
		Apoyo.esperar(() -> !browser.isDisplayable());
	}
}
