package Interfaces;

import java.awt.Color;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

/** Etiqueta de texto, o de imagen mostrada a un tamaño dado con o sin marco */
public class GuiLabel extends JLabel
{
	public GuiLabel(String texto, int alineacion)
	{
		super(texto, alineacion);
	}

	/**
	 * Etiqueta con la imagen del icono escalada a ancho x alto pixeles; asignaMarco le pone un marco.
	 */
	public GuiLabel(ImageIcon icono, int ancho, int alto, boolean asignaMarco)
	{
		// A new scaled icon is built; the given icon is left as it was. The size is fixed here.
		super(new ImageIcon(icono.getImage().getScaledInstance(ancho, alto, Image.SCALE_DEFAULT)));

		if (asignaMarco)
			setBorder(BorderFactory.createLineBorder(Color.BLACK));
	}

	public void cambiarImagen(ImageIcon icono)
	{
		// The new icon is shown at its own size, not scaled.
		setIcon(icono);
	}
}
