/*
 * Password box built with initial text and a column width, plus an optional tooltip.
 */
package Interfaces;

import javax.swing.JPasswordField;

/** Caja de contraseña */
public class GuiPasswordField extends JPasswordField
{
	public GuiPasswordField(String texto, String toolTipText, int columnas)
	{
		super(texto, columnas);

		// A null or empty tooltip text is skipped, so no tooltip is set.
		if (toolTipText != null && toolTipText.length() > 0)
			setToolTipText(toolTipText);
	}
}
