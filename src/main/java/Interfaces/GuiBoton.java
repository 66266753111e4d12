package Interfaces;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/** Botón de las ventanas; el comando de acción es su texto, por el que las ventanas despachan la pulsación */
public class GuiBoton extends JButton
{
	/** Nombre del botón de panel (objeto 14 de GuiGenerica), comparado con el comando de acción */
	public String nombre;
	/** Clase, método y parámetro que GuiGenerica invoca como clase.metodo(GuiGenerica, String parametro) */
	public String clase;
	public String metodo;
	public String parametro;

	public GuiBoton(String texto)
	{
		super(texto);
	}

	public GuiBoton(ImageIcon icono)
	{
		super(icono);
	}

	public GuiBoton(String texto, String toolTipText, int ancho, int alto)
	{
		super(texto);

		// A null or empty toolTipText leaves the button without a tooltip.
		if (toolTipText != null && toolTipText.length() > 0)
			setToolTipText(toolTipText);

		setPreferredSize(new Dimension(ancho, alto));
	}

	/**
	 * Botón de panel: al presionarlo GuiGenerica invoca clase.metodo(GuiGenerica, String parametro).
	 */
	public GuiBoton(String texto, int ancho, int alto, String clase, String metodo, String parametro)
	{
		super(texto);

		// nombre keeps the text given here. A later setText does not change it.
		this.nombre = texto;
		this.clase = clase;
		this.metodo = metodo;
		this.parametro = parametro;

		setPreferredSize(new Dimension(ancho, alto));
	}

	public void cambiarImagen(ImageIcon icono)
	{
		setIcon(icono);
	}

	public void cambiarColor(Color color)
	{
		setBackground(color);
	}

	public void cambiarColorBorde(Color color)
	{
		// A 2-pixel line border replaces whatever border the button had.
		setBorder(BorderFactory.createLineBorder(color, 2));
	}
}
