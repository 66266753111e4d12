package Interfaces;

import javax.swing.JTextArea;

/** Área de texto; quien la usa la pone en un JScrollPane */
public class GuiTextArea extends JTextArea
{
	public GuiTextArea(String texto, int filas, int columnas, String toolTipText)
	{
		super(texto, filas, columnas);

		// A null or empty tooltip leaves the area without one.
		if (toolTipText != null && toolTipText.length() > 0)
			setToolTipText(toolTipText);
	}
}
