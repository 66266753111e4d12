/*
 * Draws Torta3D pie charts off screen and compares their pixels: one test checks the image size
 * and that values change the picture, the other that a value that is not a number is drawn like
 * zero.
 */
package Graficos;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

/** Torta3D: la imagen de un gráfico de torta del tamaño pedido. */
public class Torta3DTest {

	private static final String[] ETIQUETAS = { "Norte", "Sur", "Este" };

	/**
	 * Reads every pixel, row by row, into one array, so two charts of the same size can be
	 * compared with Arrays.equals.
	 */
	private static int[] pixeles(Torta3D torta) {
		BufferedImage imagen = (BufferedImage) torta.getImage();
		return imagen.getRGB(0, 0, imagen.getWidth(), imagen.getHeight(), null, 0, imagen.getWidth());
	}

	@Test
	public void tortaDelTamanoPedidoConSusPorciones() {
		Torta3D torta = new Torta3D("Ventas", ETIQUETAS, new String[] {"10", "30", "60"}, 320, 240, 90, true);
		assertEquals(320, torta.getIconWidth());
		assertEquals(240, torta.getIconHeight());
		BufferedImage imagen = (BufferedImage) torta.getImage();
		assertEquals(320, imagen.getWidth());
		assertEquals(240, imagen.getHeight());
		// Sin valores el gráfico solo muestra "Sin datos para mostrar": con valores es otro.
		Torta3D vacia = new Torta3D("Ventas", ETIQUETAS, null, 320, 240, 90, true);
		assertFalse(Arrays.equals(pixeles(vacia), pixeles(torta)));
	}

	@Test
	public void valorQueNoEsNumeroCuentaComoCero() {
		// Both charts share size and settings and differ only in the middle value, so identical
		// pixels mean "abc" was drawn as 0.
		Torta3D conTexto = new Torta3D("", ETIQUETAS, new String[] {"10", "abc", "60"}, 200, 150, 0, false);
		Torta3D conCero = new Torta3D("", ETIQUETAS, new String[] {"10", "0", "60"}, 200, 150, 0, false);
		assertArrayEquals(pixeles(conCero), pixeles(conTexto));
	}
}
