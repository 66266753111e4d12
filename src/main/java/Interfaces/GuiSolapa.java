package Interfaces;

import javax.swing.JTabbedPane;

/** Panel de solapas; quien lo usa inserta las solapas con insertTab */
public class GuiSolapa extends JTabbedPane
{
	/**
	 * @param ubicacion ubicación de las solapas: JTabbedPane.TOP (1), LEFT (2), BOTTOM (3) o RIGHT (4)
	 */
	public GuiSolapa(int ubicacion)
	{
		// JTabbedPane rejects any placement other than these four values.
		super(ubicacion);
	}
}
