package Interfaces;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.toedter.calendar.JDateChooser;

/**
 * Caja de texto con calendario desplegable para ingresar fechas. La fecha se lee y se escribe
 * como texto en el formato de la caja (un patron de SimpleDateFormat, por ejemplo dd-MM-yyyy)
 * o en el formato que se indique.
 * El foco lo recibe el editor interno; los FocusListener agregados a la caja reciben los eventos
 * de foco con la caja misma como origen.
 */
public class GuiTextFieldCalendario extends JDateChooser
{
	/**
	 * Crea la caja de fecha.
	 * @param fechaPorDefecto fecha inicial en formatoFecha; vacia o null deja la caja sin fecha
	 * @param formatoFecha patron de SimpleDateFormat con que se muestra y se lee la fecha
	 * @param toolTipText texto de ayuda
	 */
	public GuiTextFieldCalendario(String fechaPorDefecto, String formatoFecha, String toolTipText)
	{
		// Starts without a date; fechaPorDefecto is set below.
		super(null, formatoFecha);

		// toolTipText must not be null here.
		if (toolTipText.length() > 0)
		{
			setToolTipText(toolTipText);
			getDateEditor().getUiComponent().setToolTipText(toolTipText);
		}

		if (fechaPorDefecto != null && fechaPorDefecto.length() > 0)
			setFecha(fechaPorDefecto);

		// Los eventos de foco del editor se pasan a los oyentes de la caja con la caja como origen.
		getDateEditor().getUiComponent().addFocusListener(new FocusListener()
		{
			public void focusGained(FocusEvent e)
			{
				// A new event with the box as source, so listeners added to the box see the box,
				// not the inner editor.
				FocusEvent ev = new FocusEvent(GuiTextFieldCalendario.this, FocusEvent.FOCUS_GAINED, e.isTemporary(), e.getOppositeComponent());
				// These are the box's listeners, not the editor's.
				FocusListener[] oyentes = getFocusListeners();
				for (int i=0; i<oyentes.length; i++)
					oyentes[i].focusGained(ev);
			}

			public void focusLost(FocusEvent e)
			{
				FocusEvent ev = new FocusEvent(GuiTextFieldCalendario.this, FocusEvent.FOCUS_LOST, e.isTemporary(), e.getOppositeComponent());
				FocusListener[] oyentes = getFocusListeners();
				for (int i=0; i<oyentes.length; i++)
					oyentes[i].focusLost(ev);
			}
		});
	}

	/**
	 * Devuelve la fecha en el formato de la caja, o "" si no hay fecha.
	 */
	public String getFecha()
	{
		return getFecha(getDateFormatString());
	}

	/**
	 * Devuelve la fecha en el formato indicado, o "" si no hay fecha.
	 * @param formatoFecha patron de SimpleDateFormat
	 */
	public String getFecha(String formatoFecha)
	{
		if (getDate() == null)
			return "";
		// A new formatter per call; SimpleDateFormat is not thread-safe, so none is shared.
		return new SimpleDateFormat(formatoFecha).format(getDate());
	}

	/**
	 * Ubica la fecha dada como texto en el formato de la caja. Un texto vacio o null borra la fecha.
	 */
	public void setFecha(String fecha)
	{
		setFecha(fecha, getDateFormatString());
	}

	/**
	 * Ubica la fecha dada como texto en el formato indicado. Un texto vacio o null borra la fecha;
	 * si el texto no se puede leer, la fecha queda como estaba.
	 * @param fecha fecha como texto
	 * @param formatoFecha patron de SimpleDateFormat en que viene la fecha
	 */
	public void setFecha(String fecha, String formatoFecha)
	{
		if (fecha == null || fecha.length() == 0)
		{
			setDate(null);
			return;
		}
		try
		{
			SimpleDateFormat formato = new SimpleDateFormat(formatoFecha);
			// Strict parsing: a day 31-02 is rejected instead of rolling into March.
			formato.setLenient(false);
			// parse may ignore trailing text after a valid date.
			setDate(formato.parse(fecha));
		}
		catch(ParseException e)
		{
			// On unreadable text only a message is printed; the previous date stays.
			System.err.println("Fecha " + fecha + " no corresponde al formato " + formatoFecha);
			e.printStackTrace();
		}
	}

	/**
	 * Ubica la fecha dada.
	 */
	public void setFecha(Date fecha)
	{
		setDate(fecha);
	}

	/**
	 * Devuelve la fecha como java.util.Date, o null si no hay fecha.
	 */
	public Date getUtilDate()
	{
		return getDate();
	}

	/**
	 * Pasa el foco al editor de la fecha.
	 */
	public void requestFocus()
	{
		// Focus goes to the editor so the user can type at once.
		getDateEditor().getUiComponent().requestFocus();
	}
}
