package Interfaces;

import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

/** Caja de texto con formato: el texto se ingresa según una máscara (MaskFormatter, p. ej. "##/##/####") */
public class GuiFormattedTextField extends JFormattedTextField
{
	public GuiFormattedTextField(String mascara)
	{
		super(crearFormato(mascara));
	}

	private static MaskFormatter crearFormato(String mascara)
	{
		try
		{
			return new MaskFormatter(mascara);
		}
		catch (ParseException e)
		{
			System.err.println("Mascara invalida: " + mascara);
			e.printStackTrace();
			// An invalid mask is reported on stderr. The field is then built with a null formatter
			// instead of failing.
			return null;
		}
	}
}
