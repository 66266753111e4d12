package Interfaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Panel libre de ancho x alto con color de fondo, imagen de fondo opcional y cuadricula opcional.
 * La cuadricula se dibuja como en GuiPanelEscritorio: tipo "1" lineas cada distancia puntos,
 * tipo "2" puntos cada distancia puntos; cualquier otro tipo ("0") no dibuja cuadricula.
 */
public class GuiPanelLibre extends JPanel
{
	private String tipoCuadricula;
	private int distancia;
	private Color colorCuadricula;
	private ImageIcon imagen = null;

	/**
	 * Crea el panel.
	 * @param ancho ancho del panel
	 * @param alto alto del panel
	 * @param fondo color de fondo
	 * @param tipoCuadricula "0" sin cuadricula, "1" lineas, "2" puntos
	 * @param distancia separacion de la cuadricula en puntos
	 * @param colorCuadricula color de la cuadricula
	 * @param objetos datos relacionados del panel (ningun llamador define su contenido; no se usan)
	 */
	public GuiPanelLibre(int ancho, int alto, Color fondo, String tipoCuadricula, int distancia, Color colorCuadricula, Object[][] objetos)
	{
		// objetos is not stored or read.
		this.tipoCuadricula = tipoCuadricula;
		this.distancia = distancia;
		this.colorCuadricula = colorCuadricula;
		setPreferredSize(new Dimension(ancho, alto));
		setBackground(fondo);
	}

	/**
	 * Asigna la imagen de fondo, dibujada desde la esquina superior izquierda.
	 */
	public void setIcon(ImageIcon imagen)
	{
		this.imagen = imagen;
		repaint();
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		// Drawn at its natural size, not scaled. The panel is the observer, so it repaints as the
		// image loads.
		if (imagen != null)
			g.drawImage(imagen.getImage(), 0, 0, this);
		// Con distancia 0 no hay cuadricula que dibujar.
		if (distancia > 0)
		{
			g.setColor(colorCuadricula);
			// equals on the literal lets a null type draw nothing.
			if ("1".equals(tipoCuadricula))
			{
				// Lines start at 0: a width of 100 with distancia 25 gives lines at 0, 25, 50 and
				// 75.
				for (int i=0; i<getWidth(); i+=distancia) g.drawLine(i, 0, i, getHeight());
				for (int i=0; i<getHeight(); i+=distancia) g.drawLine(0, i, getWidth(), i);
			}
			else if ("2".equals(tipoCuadricula))
			{
				for (int i=0; i<getWidth(); i+=distancia)
					for (int j=0; j<getHeight(); j+=distancia) g.drawLine(i, j, i, j);
			}
		}
	}
}
