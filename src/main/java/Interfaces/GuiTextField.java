package Interfaces;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;

/** Caja de texto filtrada por GuiTextFieldFiltrado: de texto con largo máximo, o numérica con dígitos y rango */
public class GuiTextField extends JTextField
{
	private GuiTextFieldFiltrado filtro;
	private Object objeto;

	/**
	 * Caja de texto de hasta caracteresMaximo caracteres, con ese ancho en columnas.
	 */
	public GuiTextField(String texto, String toolTipText, int caracteresMaximo)
	{
		// The width in columns equals the maximum length.
		super(texto, caracteresMaximo);

		if (toolTipText != null && toolTipText.length() > 0)
			setToolTipText(toolTipText);

		// The filter is set after super, so the initial text is not checked.
		filtro = new GuiTextFieldFiltrado(this, caracteresMaximo);
		// While on, setText also goes through the filter; apagarValidacion lifts it for loading
		// values.
		prenderValidacion();
	}

	/**
	 * Caja numérica: solo dígitos, hasta digitosMaximo, con valor entre valorMinimo y valorMaximo.
	 */
	public GuiTextField(String valorDefault, String toolTipText, int digitosMaximo, int valorMinimo, int valorMaximo)
	{
		super(valorDefault, digitosMaximo);

		if (toolTipText != null && toolTipText.length() > 0)
			setToolTipText(toolTipText);

		filtro = new GuiTextFieldFiltrado(this, digitosMaximo, valorMinimo, valorMaximo);
		prenderValidacion();
	}

	public GuiTextField(int valorDefault, String toolTipText, int digitosMaximo, int valorMinimo, int valorMaximo)
	{
		this(String.valueOf(valorDefault), toolTipText, digitosMaximo, valorMinimo, valorMaximo);
	}

	/** Activa el filtro de la caja */
	public void prenderValidacion()
	{
		((AbstractDocument) getDocument()).setDocumentFilter(filtro);
	}

	/** Desactiva el filtro de la caja, p. ej. para cargar un valor con setText */
	public void apagarValidacion()
	{
		((AbstractDocument) getDocument()).setDocumentFilter(null);
	}

	/** Asocia un objeto a la caja */
	public void setObjeto(Object objeto)
	{
		// Only held for the caller; the field itself never reads it.
		this.objeto = objeto;
	}

	public Object getObjeto()
	{
		return objeto;
	}
}
