package Interfaces;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Panel de opciones (radio buttons de un mismo ButtonGroup). La fuente, el color, el estado y los
 * KeyListener que se le asignan pasan a sus opciones, también a las que se agreguen después.
 */
public class GuiRadioButton extends JPanel
{
	/**
	 * The group keeps at most one option selected.
	 */
	private ButtonGroup grupo = new ButtonGroup();
	private ArrayList<JRadioButton> listaOpciones = new ArrayList<JRadioButton>();

	public GuiRadioButton()
	{
	}

	/**
	 * @param gui pantalla que contiene las opciones
	 * @param opciones fila 0: textos de las opciones, hasta el primer null; fila 1 (opcional): sus toolTips
	 * @param seleccionada índice de la opción seleccionada al inicio
	 */
	public GuiRadioButton(GuiGenerica gui, Object[][] opciones, int seleccionada)
	{
		// Options end at the first null text. A seleccionada outside the range leaves none
		// selected.
		for (int i=0; i<opciones[0].length && opciones[0][i]!=null; i++)
		{
			String toolTipText = "";
			// The tooltip row is optional and may be shorter than the text row.
			if (opciones.length > 1 && opciones[1] != null && i < opciones[1].length && opciones[1][i] != null)
				toolTipText = opciones[1][i].toString();

			agregarOpcion(opciones[0][i].toString(), toolTipText, i == seleccionada);
		}
	}

	public void agregarOpcion(String texto, String toolTipText, boolean seleccionado)
	{
		JRadioButton opcion = new JRadioButton(texto, seleccionado);

		if (toolTipText != null && toolTipText.length() > 0)
			opcion.setToolTipText(toolTipText);

		// Copies the panel's current look, state and KeyListeners, so options added later match
		// the earlier ones.
		opcion.setFont(getFont());
		opcion.setForeground(getForeground());
		opcion.setBackground(getBackground());
		opcion.setEnabled(isEnabled());
		for (KeyListener l : getKeyListeners())
			opcion.addKeyListener(l);

		grupo.add(opcion);
		// The list order is the index used by obtenerOpcionSeleccionada and seleccionarOpcion.
		listaOpciones.add(opcion);
		add(opcion);
	}

	/** @return índice de la opción seleccionada, -1 si no hay ninguna */
	public int obtenerOpcionSeleccionada()
	{
		for (int i=0; i<listaOpciones.size(); i++)
		{
			if (listaOpciones.get(i).isSelected())
				return i;
		}
		return -1;
	}

	public void seleccionarOpcion(int indice)
	{
		// An index out of range throws. The group clears the previous selection.
		listaOpciones.get(indice).setSelected(true);
	}

	public void cambiarColorFondo(Color color)
	{
		setBackground(color);
		for (JRadioButton opcion : listaOpciones)
			opcion.setBackground(color);
	}

	public void setFont(Font fuente)
	{
		super.setFont(fuente);
		// JPanel llama a setFont antes de que se inicialicen los campos
		if (listaOpciones != null)
			for (JRadioButton opcion : listaOpciones)
				opcion.setFont(fuente);
	}

	public void setForeground(Color color)
	{
		super.setForeground(color);
		// Same null check as setFont, for calls made while JPanel is still being built.
		if (listaOpciones != null)
			for (JRadioButton opcion : listaOpciones)
				opcion.setForeground(color);
	}

	public void setEnabled(boolean estado)
	{
		super.setEnabled(estado);
		for (JRadioButton opcion : listaOpciones)
			opcion.setEnabled(estado);
	}

	public void addKeyListener(KeyListener l)
	{
		// Existing options get the listener here; options added later copy it in agregarOpcion.
		super.addKeyListener(l);
		for (JRadioButton opcion : listaOpciones)
			opcion.addKeyListener(l);
	}
}
