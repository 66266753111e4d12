/*
 * Combo box filled from an array, with null and blank entries removed, an optional tooltip and
 * selection, and a lookup of an item's index by equality.
 */
package Interfaces;

import javax.swing.JComboBox;

public class GuiCombo extends JComboBox
{
	public GuiCombo()
	{
	}

	public GuiCombo(String seleccionaTexto, String toolTipText, Object[] datos)
	{
		super(datos);

		// toolTipText must not be null; an empty one leaves no tooltip.
		if (toolTipText.length() > 0)
			setToolTipText(toolTipText);

		optimizarCombo();

		if (seleccionaTexto!=null && seleccionaTexto.length() > 0)
			setSelectedItem(seleccionaTexto);
	}

	/**
	 * Returns the last index whose item equals texto, or -1 if none does.
	 */
	public int obtenerIndiceTexto(String texto)
	{
		int i;
		int indice = -1;

		try
		{
			for (i=0; i<getItemCount(); i++)
			{
				if (getItemAt(i).equals(texto))
					indice = i;
			}
			return indice;
		}
                catch(ArrayIndexOutOfBoundsException e) { return indice; }
	}

	public void optimizarCombo()
	{
		try
		{
			for (int i=0; i<getItemCount(); i++)
			{
				if (getItemAt(i) == null)
				{
					removeItemAt(i);
					// Steps back so the item that slid into slot i is checked too; a blank first
					// item is kept.
					i--;
				}
				else if ((getItemAt(i).equals("") || getItemAt(i).equals(" ")) && i > 0)
				{
					removeItemAt(i);
					i--;
				}
			}
		}
                catch(ArrayIndexOutOfBoundsException e) { }
	}

	public Object obtenerItemSeleccionado()
	{
		return getSelectedItem();
	}

	public void agregarItem(Object item)
	{
		addItem(item);
		repaint();
	}
}
