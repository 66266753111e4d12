/*
 * Slider that snaps to evenly spaced ticks and keeps a table of text labels keyed by slider value,
 * starting with both ends shown as percentages.
 */
package Interfaces;

import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JSlider;

public class GuiCorredera extends JSlider
{
private Hashtable<Integer, JLabel> labels;

public GuiCorredera(int orientacion, int valorMinimo, int valorMaximo, int valorInicial, int incremento, String toolTipText)
{
	super(orientacion, valorMinimo, valorMaximo, valorInicial);

	// Ticks start at valorMinimo; with a minimum of 0 and a spacing of 10, a drag to 23 snaps to
	// 20.
	setMinorTickSpacing(incremento);
	setSnapToTicks(true);

	if (toolTipText.length() > 0)
		setToolTipText(toolTipText);
	
	setPaintTicks(true);
	labels = new Hashtable<Integer, JLabel>();
	labels.put(new Integer(valorMinimo) , new JLabel(valorMinimo +" %"));
	labels.put(new Integer(valorMaximo) , new JLabel(valorMaximo +" %"));
}

/**
 * Adds a label at posicion, replacing any label already stored for that value.
 */
public void agregarIndicador(int posicion, String texto)
{
	labels.put(new Integer(posicion), new JLabel(texto));
}
}
