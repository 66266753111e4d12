/*
 * Check box built with a label and initial selection state, plus an optional tooltip.
 */
package Interfaces;

import javax.swing.JCheckBox;

/** Casilla de verificación */
public class GuiCheckBox extends JCheckBox
{
	public GuiCheckBox(String etiqueta, boolean seleccionado, String toolTipText)
	{
		super(etiqueta, seleccionado);

		// Null or empty text leaves the tooltip unset.
		if (toolTipText != null && toolTipText.length() > 0)
			setToolTipText(toolTipText);
	}
}
