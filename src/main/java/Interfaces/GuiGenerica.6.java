package Interfaces;

import Utilidades.Imagenes;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import javax.swing.ImageIcon;
import javax.swing.JDialog;

/**
 * Dialog base that keeps its widgets in per-type two-dimensional arrays indexed first by panel and
 * then by position within that type. Each accessor comes in two forms: one takes the array index
 * directly, the other takes a name and resolves it through relNombreIndice.
 */
public class GuiGenerica extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener {
	
	/**
	 * Per-panel list of widget type codes. setColorLabels reads a row until it finds 0, so each
	 * row must end with a 0 entry. The code 1 marks a label.
	 */
	private int[][] objetos=null;
	private String[][] nomObjetos=null;
	/**
	 * Maps a widget name to its index within its own type array. The key is only the name, not the
	 * panel, so the same index is used whichever panel is passed. Two widgets meant to be reached
	 * by name need distinct names.
	 */
	Map<String,Integer> relNombreIndice=new HashMap<String,Integer>();
	/**
	 * Set to true by presionarAgregar when the dialog enters add mode.
	 */
	public boolean agrega;
	private GuiLabel[][] lblEtiqueta;
	private GuiTextField[][] txtCaja;
	private GuiPasswordField[][] txtPassword;
	private GuiTextArea[][] txtArea;
	private GuiCombo[][] cboBox;
	private GuiBoton[][] boton;
	private GuiBotonera[][] botonera;
	private GuiTextFieldCalendario[][] txtDate;
	/**
	 * Toolbar buttons enabled and disabled as a group by presionarAgregar. All of them must be
	 * assigned before that method runs.
	 */
	public GuiBoton cmdCan,cmdSal,cmdAgr,cmdMod,cmdEli,cmdTod,cmdGua;
	public GuiBoton cmdInicio,cmdAnterior,cmdPosterior,cmdFin;
	
	// -------------------------------------------------------------------------
	/** Activa o desactiva la botonera.
	 * @param panel Recibe el n&uacute;mero de panel.
	 * @param nroObjeto Recibe el n&uacute;mero de objeto.
	 * @param esVisible si es verdadero, pasa a visible la botonera; de lo contrario la oculta.
	 * */
	public void setVisibleBotonera(int panel,int nroObjeto, boolean esVisible) {
		// Index errors are not caught here. Only the by-name overload reports a bad lookup.
		botonera[panel][nroObjeto].setVisible(esVisible);
	}
	
	/** Activa o desactiva la botonera.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre de objeto.
	  * @param esVisible si es verdadero, pasa a visible la botonera; de lo contrario la oculta.
	  * */
	public void setVisibleBotonera(int panel,String nomObjeto, boolean esVisible) {
		// An unknown name makes get return null, and unboxing it throws NullPointerException. An
		// index outside the arrays throws too. Both land in the catch below and print the same
		// "does not exist" message.
		try {
			setVisibleBotonera(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),esVisible);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
		}
	}
	
	// -------------------------------------------------------------------------
	/** Presiona el bot&oacute;n que se le pasa.
	  * @param boton recibe el nombre del bot&oacute;n a presionar.
	  * */
	public void presionarBoton(String boton) {
		// A throwaway button serves only as the event source. The command string passed as boton
		// is what identifies the action to actionPerformed.
		GuiBoton bto=new GuiBoton("bto");
		// 1001 is ActionEvent.ACTION_PERFORMED. The event is delivered straight to this dialog's
		// actionPerformed, not through the Swing event queue, so it runs synchronously on the
		// caller's thread.
		actionPerformed(new ActionEvent(bto,1001,boton));
		bto=null;
	}
	
	/** Simula presionar el boton Agregar.
	  * */
	public void presionarAgregar() {
		// Switches the toolbar into add mode. Only Save and Cancel stay enabled, so the user can
		// only confirm or abandon the new record. Navigation, Exit and the other editing actions
		// are blocked until some other code re-enables them.
		try {
			cmdGua.setEnabled(true);
			cmdCan.setEnabled(true);
			cmdAgr.setEnabled(false);
			cmdMod.setEnabled(false);
			cmdEli.setEnabled(false);
			cmdTod.setEnabled(false);
			cmdSal.setEnabled(false);
			cmdInicio.setEnabled(false);
			cmdAnterior.setEnabled(false);
			cmdPosterior.setEnabled(false);
			cmdFin.setEnabled(false);
			// The flag is set before the focus request. A failure in hacerFoco therefore still
			// leaves the dialog in add mode.
			agrega=true;
			// Puts focus on text field 0 of panel 2. That field must exist, because any exception
			// in this block is swallowed and the remaining steps are skipped without a message.
			hacerFoco(2,0);
		} catch(Exception e) {}
	}
	
	// -------------------------------------------------------------------------
	/** Activa o desactiva el boton.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param estado Si es verdadero, activa el estado; de lo contrario, lo desactiva.
	  * */
	public void setEstadoBoton(int panel,int nroObjeto, boolean estado) {
		// Like the other index overloads, this lets ArrayIndexOutOfBounds or NullPointerException
		// reach the caller.
		boton[panel][nroObjeto].setEnabled(estado);
	}
	
	/** Activa o desactiva el boton.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param estado Si es verdadero, activa el estado; de lo contrario, lo desactiva.
	  * */
	public void setEstadoBoton(int panel,String nomObjeto, boolean estado) {
		try {
			// A missing name is only logged. The button keeps its current state and no error
			// reaches the caller.
			setEstadoBoton(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),estado);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }

	// -------------------------------------------------------------------------
	/** Cambia la im&aacute;gen de la etiqueta con los recibidos por par&aacute;metros.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param imagen Recibe la ubicaci&oacute;n y el nombre de la imagen.
	  * @param ancho Le indicamos el ancho en pixeles que deber&aacute; mostrarse.
	  * @param alto Le indicamos el alto en pixeles que deber&aacute; mostrarse.
	  * */
	public void cambiarImagen(int panel,int nroObjeto, String imagen,int ancho,int alto) {
		// The image is loaded and scaled by Imagenes.cargarImagen to ancho by alto pixels before
		// being wrapped in an icon.
		ImageIcon icono=new ImageIcon(Imagenes.cargarImagen(imagen,ancho,alto));
		lblEtiqueta[panel][nroObjeto].cambiarImagen(icono);
	}
	
	/** Cambia la im&aacute;gen de la etiqueta con los recibidos por par&aacute;metros.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param imagen Recibe la ubicaci&oacute;n y el nombre de la imagen.
	  * @param ancho Le indicamos el ancho en pixeles que deber&aacute; mostrarse.
	  * @param alto Le indicamos el alto en pixeles que deber&aacute; mostrarse.
	  * */
	public void cambiarImagen(int panel,String nomObjeto, String imagen,int ancho,int alto) {
		try {
			// Same name lookup as the other by-name overloads. A failure to load the image is also
			// caught here and reported with the same "does not exist" message.
			cambiarImagen(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),imagen,ancho,alto);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }

	/** Cambia la im&aacute;gen de la etiqueta con los recibidos por par&aacute;metros.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param imagen Recibe la ubicaci&oacute;n y el nombre de la imagen.
	  * */
	public void cambiarImagen(int panel,int nroObjeto, String imagen) {
		// Loads the image at its own size, with no scaling.
		ImageIcon icono=new ImageIcon(Imagenes.cargarImagen(imagen));
		lblEtiqueta[panel][nroObjeto].cambiarImagen(icono);
	}

	/** Cambia la im&aacute;gen de la etiqueta con los recibidos por par&aacute;metros.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param imagen Recibe la ubicaci&oacute;n y el nombre de la imagen.
	  * */
	public void cambiarImagen(int panel,String nomObjeto, String imagen) {
		try {
			// The name is resolved to the label index and then passed to the unscaled overload.
			cambiarImagen(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),imagen);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
	}
	
	/** Cambia la im&aacute;gen de la etiqueta con los recibidos por par&aacute;metros.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param imagen Recibe la imagen a mostrar.
	  * */
	public void cambiarImagen(int panel,int nroObjeto, ImageIcon imagen) {
		// Uses an icon the caller has already built, so nothing is loaded from disk.
		lblEtiqueta[panel][nroObjeto].cambiarImagen(imagen);
	}
	
	/** Cambia la im&aacute;gen de la etiqueta con los recibidos por par&aacute;metros.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param imagen Recibe la imagen a mostrar.
	  * */
	public void cambiarImagen(int panel,String nomObjeto, ImageIcon imagen) {
		try {
			// Errors are logged and the label keeps its previous image.
			cambiarImagen(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),imagen);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
	}
	
	// -------------------------------------------------------------------------
	/** Obtenemos el contenido de la etiqueta.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto
	  * @return Retorna el contenido de la etiqueta.
	  * */
	public String getTextLabel(int panel,int nroObjeto) {
		// Index overload: bad indexes throw to the caller.
		return lblEtiqueta[panel][nroObjeto].getText();
	}
	
	/** Obtenemos el contenido de la etiqueta.
	 * @param panel Recibe el n&uacute;mero de panel.
	 * @param nomObjeto Recibe el nombre del objeto.
	 * @return Retorna el contenido de la etiqueta.
	 * */
	public String getTextLabel(int panel,String nomObjeto) {
		try {
			// On failure this returns a message text instead of throwing. A caller cannot tell it
			// apart from a label whose real text is the same.
			return getTextLabel(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            // Sentinel text, for example "No existe el nombre lblTotal" for the name lblTotal.
            return "No existe el nombre "+nomObjeto;
        }
    }
	
	// ----------------------------------------------------------------------------------
	/** Ingresa el texto que se le pasa por par&aacute;metro en la etiqueta.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param texto Recibe el texto.
	  * */
	public void setTextLabel(int panel,int nroObjeto, String texto) {
		// A null texto is passed through to the label unchanged.
		lblEtiqueta[panel][nroObjeto].setText(texto);
	}
	
	/** Ingresa el texto que se le pasa por par&aacute;metro en la etiqueta. Devuelve un
	  * valor entero para consultar el error.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param texto Recibe el texto.
	  * @return int Si se produce un error, se retorna 1; de lo contrario se devuelve 0.
	  * */
	public int setTextLabel(int panel,String nomObjeto, String texto) {
		// This is the only by-name setter with a status result: 0 on success, 1 when the lookup or
		// the set fails.
		int error=0;
		try {
			setTextLabel(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),texto);
		} catch (Exception e) {
			error=1;
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
		return error;
    }
	
	// -------------------------------------------------------------------------
	/** Cambia el color de la etiqueta. La lista de colores contenida en las constantes de color:
	  * BLACK,BLUE,CYAN,DARK_GRAY,GRAY,GREEN,
	  * LIGHT_GRAY,MAGENTA,ORANGE,PINK,RED,WHITE,YELLOW.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param color Recibe las constantes de color.
	  * */
	public void setColorLabel(int panel,int nroObjeto, Color color) {
		// Sets the foreground color, which is the text color of the label.
		lblEtiqueta[panel][nroObjeto].setForeground(color);
	}
	
	/** Cambia el color de la etiqueta. La lista de colores contenida en las constantes de color:
	  * BLACK,BLUE,CYAN,DARK_GRAY,GRAY,GREEN,
	  * LIGHT_GRAY,MAGENTA,ORANGE,PINK,RED,WHITE,YELLOW.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param color Recibe las constantes de color.
	  * */
	public void setColorLabel(int panel,String nomObjeto, Color color) {
		try {
			// An unknown name leaves the color unchanged and only logs the problem.
			setColorLabel(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),color);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Activa o desactiva la etiqueta.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param estado Si es verdadero, activa la etiqueta; de lo contrario, la desactiva.
	  * */
	public void setEstadoLabel(int panel,int nroObjeto, boolean estado) {
		// Index overload with no error handling.
		lblEtiqueta[panel][nroObjeto].setEnabled(estado);
	}
	
	/** Activa o desactiva la etiqueta.
	 * @param panel Recibe el n&uacute;mero de panel.
	 * @param nomObjeto Recibe el nombre del objeto.
	 * @param estado Si es verdadero, activa la etiqueta; de lo contrario, la desactiva.
	 * */
	public void setEstadoLabel(int panel,String nomObjeto, boolean estado) {
		try {
			// Errors are logged and the enabled state is left as it was.
			setEstadoLabel(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),estado);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }

	// -------------------------------------------------------------------------
	/** Hacemos visible o invisible la etiqueta.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param visible Recibimos true o false.
	  * */
	public void setVisibleLabel(int panel,int nroObjeto, boolean visible)	{
		// Index overload with no error handling.
		lblEtiqueta[panel][nroObjeto].setVisible(visible);
	}
	
	/** Hacemos visible o invisible la etiqueta.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre de objeto.
	  * @param visible Recibimos true o false.
	  * */
	public void setVisibleLabel(int panel,String nomObjeto, boolean visible) {
		try {
			// Errors are logged and visibility is left as it was.
			setVisibleLabel(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),visible);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Aplica el color pasado por par&aacute;metro a todas las etiquetas de un panel.
	  * La lista de colores contenida en las constantes de color:
	  * BLACK,BLUE,CYAN,DARK_GRAY,GRAY,GREEN,
	  * LIGHT_GRAY,MAGENTA,ORANGE,PINK,RED,WHITE,YELLOW.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param color Recibe las constantes de color.
	  * */
	public void setColorLabels(int panel,Color color) {
		// lbl counts labels separately from obj. Label i in lblEtiqueta is the i-th entry with
		// code 1 in the panel's type list. For example, codes {1,2,1,0} color labels 0 and 1.
		int lbl=0;
		// The loop relies on the 0 terminator. A row with no 0 runs past the end of the row and
		// throws.
		for(int obj=0;objetos[panel][obj]!=0;obj++) {
			// Only type code 1 is treated as a label. Every other code is skipped without
			// advancing lbl.
			if(objetos[panel][obj]==1) {// Objeto es un guiLabel.
				lblEtiqueta[panel][lbl++].setForeground(color);
			}
		}
	}
	
	// -------------------------------------------------------------------------
	/** Obtenemos el contenido del guiTextField. Le indicamos el n&uacute;mero de panel y
	  * el n&uacute;mero de objeto, y devolvemos el texto del campo de texto seg&uacute;n el n&uacute;mero.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @return Retorna el contenido del campo de texto.
	  * */
	public String getTextGuiTextField(int panel,int nroObjeto) {
		// The initial empty value is always overwritten by the field text.
		String texto="";
		texto=txtCaja[panel][nroObjeto].getText();
		return texto;
	}
	
	/** Obtenemos el contenido del guiTextField. Le indicamos el n&uacute;mero de panel y
	  * el nombre del objeto, y devolvemos el texto del campo de texto seg&uacute;n el nombre.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre de objeto.
	  * @return Retorna el contenido del campo de texto.
	  * */
	public String getTextGuiTextField(int panel,String nomObjeto) {
		try {
			// On failure this returns a message text that looks like ordinary field content to the
			// caller.
			return getTextGuiTextField(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return "No existe el nombre "+nomObjeto;
        }
    }
	
	// -------------------------------------------------------------------------
	/** Obtenemos el contenido del guiPasswordField. Le pasamos el n&uacute;mero de panel y el n&uacute;mero de objeto y devolvemos el texto en formato String, armado a partir de getPassword().
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @return Retorna el texto del campo de texto.
	  * */
	public String getTextGuiPasswordField(int panel,int nroObjeto) {
		// An empty password gives "". The characters are appended in order, so "abc" stays "abc".
		String texto="";
		char[] password;
		// getPassword returns a char array, which is why the text is rebuilt into a String here.
		password=txtPassword[panel][nroObjeto].getPassword();
		for(int i=0;i<password.length;i++) {
			texto+=password[i];
		}
		return texto;
	}
	
	/** Obtenemos el contenido del guiPasswordField. Le pasamos el n&uacute;mero de panel y el nombre del objeto y devolvemos el texto en formato String, armado a partir de getPassword().
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @return Retorna el texto del campo de texto.
	  * */
	public String getTextGuiPasswordField(int panel,String nomObjeto) {
		try {
			// On failure this returns the "does not exist" message text as if it were the
			// password.
			return getTextGuiPasswordField(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return "No existe el nombre "+nomObjeto;
        }
    }
	
	// -------------------------------------------------------------------------
	/** Obtenemos el contenido del guiTextFieldCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @return Retorna el texto del campo de texto.
	  * */
	public String getTextGuiTextFieldCalendario(int panel,int nroObjeto) {
		// Returns the date as text in the calendar field's own format.
		return txtDate[panel][nroObjeto].getFecha();
	}
	
	/** Obtenemos el contenido del guiTextFieldCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre de objeto.
	  * @return Retorna el texto del campo de texto.
	  * */
	public String getTextGuiTextFieldCalendario(int panel,String nomObjeto) {
		try {
			// On failure this returns the message text in place of a date string.
			return getTextGuiTextFieldCalendario(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return "No existe el nombre "+nomObjeto;
        }
    }
	
	/** Obtenemos el contenido del guiTextFieldCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @return Retorna la fecha en formato java.util.Date.
	  * */
	public Date getDateGuiTextFieldCalendario(int panel,int nroObjeto) {
		// Returns the field's date as java.util.Date.
		Date fecha=txtDate[panel][nroObjeto].getUtilDate();
		return fecha;
	}
	
	/** Obtenemos el contenido del guiTextFieldCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre de objeto.
	  * @return Retorna la fecha en formato java.util.Date.
	  * */
	public Date getDateGuiTextFieldCalendario(int panel,String nomObjeto) {
		try {
			// On failure this returns null, unlike the text variants that return a message.
			// Callers must check for null.
			return getDateGuiTextFieldCalendario(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return null;
        }
    }

	/** Obtenemos el contenido del guiTextFieldCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param formatoFecha Recibe el formato de fecha dd-MM-yyyy, etc.
	  * @return Retorna el texto del campo de texto.
	  * */
	public String getTextGuiTextFieldCalendario(int panel,int nroObjeto,String formatoFecha) {
		// Formats the date with the given pattern, such as dd-MM-yyyy.
		return txtDate[panel][nroObjeto].getFecha(formatoFecha);
	}
	
	/** Obtenemos el contenido del guiTextFieldCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre de objeto.
	  * @param formatoFecha Recibe el formato de fecha dd-MM-yyyy, etc.
	  * @return Retorna el texto del campo de texto.
	  * */
	public String getTextGuiTextFieldCalendario(int panel,String nomObjeto,String formatoFecha) {
		try {
			// On failure this returns the message text, not a formatted date.
			return getTextGuiTextFieldCalendario(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),formatoFecha);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return "No existe el nombre "+nomObjeto;
        }
    }
	
	// -------------------------------------------------------------------------
	/** Ingresamos el texto en los campos de texto seg&uacute;n el n&uacute;mero. Le pasamos el n&uacute;mero de panel y el n&uacute;mero de objeto.
	  * El texto se recorta al n&uacute;mero de columnas del campo.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param texto Recibe el texto que se ingresar&aacute; al campo de texto.
	  * */
	public void setTextGuiTextField(int panel,int nroObjeto, String texto)	{
		// A null texto is turned into an empty string before the length check, which avoids a
		// NullPointerException on length().
		if(texto==null)
			texto="";
		// Text is cut to the field's column count. With 5 columns, "abcdefgh" becomes "abcde".
		// With 0 columns, any non-empty text becomes "".
		if(texto.length()>txtCaja[panel][nroObjeto].getColumns())
			texto=texto.substring(0,txtCaja[panel][nroObjeto].getColumns());
		txtCaja[panel][nroObjeto].setText(texto);
	}
	
	/** Ingresamos el texto en los campos de texto seg&uacute;n el nombre. Le pasamos el n&uacute;mero de panel y el nombre del objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param texto Recibe el texto que se ingresar&aacute; al campo de texto.
	  * */
	public void setTextGuiTextField(int panel,String nomObjeto, String texto) {
		try {
			// The by-name form also truncates, because it delegates to the index overload.
			setTextGuiTextField(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),texto);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Ingresamos el texto en los campos de texto seg&uacute;n el n&uacute;mero. Le pasamos el n&uacute;mero de panel y el n&uacute;mero de objeto.
	  * @param texto Recibe el texto que se ingresar&aacute; al campo de texto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * */
	public void setTextGuiPasswordField(int panel,int nroObjeto, String texto) {
		// Unlike the text field setter, no null handling or truncation happens here.
		txtPassword[panel][nroObjeto].setText(texto);
	}
	
	/** Ingresamos el texto en los campos de texto seg&uacute;n el nombre. Le pasamos el n&uacute;mero de panel y el nombre del objeto.
	  * @param texto Recibe el texto que se ingresar&aacute; al campo de texto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * */
	public void setTextGuiPasswordField(int panel,String nomObjeto, String texto) {
		try {
			// Errors are logged and the password field keeps its content.
			setTextGuiPasswordField(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),texto);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Ingresa la fecha en el objeto calendario guiTextCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param fecha Recibe la fecha.
	  * */
	public void setTextGuiTextFieldCalendario(int panel,int nroObjeto, String fecha) {
		// The date text is handed to the calendar field as is. How it is parsed is up to setFecha.
		txtDate[panel][nroObjeto].setFecha(fecha);
	}
	
	/** Ingresa la fecha en el objeto calendario guiTextCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param fecha Recibe la fecha.
	  * */
	public void setTextGuiTextFieldCalendario(int panel,String nomObjeto, String fecha) {
		try {
			// Errors are logged and the date is left unchanged.
			setTextGuiTextFieldCalendario(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),fecha);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Ingresa la fecha en el objeto calendario guiTextCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param fecha Recibe la fecha como texto.
	  * @param formatoFecha Recibe el formato de fecha dd-MM-yyyy, etc.
	  * */
	public void setTextGuiTextFieldCalendario(int panel,int nroObjeto, String fecha, String formatoFecha) {
		// fecha must match formatoFecha. For example, "05-03-2021" goes with dd-MM-yyyy.
		txtDate[panel][nroObjeto].setFecha(fecha,formatoFecha);
	}
	
	/** Ingresa la fecha en el objeto calendario guiTextCalendario.
	 * @param panel Recibe el n&uacute;mero de panel.
	 * @param nomObjeto Recibe el nombre de objeto.
	 * @param fecha Recibe la fecha como texto.
	 * @param formatoFecha Recibe el formato de fecha dd-MM-yyyy, etc.
	 * */
	public void setTextGuiTextFieldCalendario(int panel,String nomObjeto, String fecha, String formatoFecha) {
		try {
			// Errors are logged and the date is left unchanged.
			setTextGuiTextFieldCalendario(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),fecha,formatoFecha);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Activa o desactiva la validaci&oacute;n del text field, osea, si se pone o no validaci&oacute;n.
	  * @param estado true activa la validaci&oacute;n; false, lo desactiva.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * */
	public void setGuiTextFieldValidacion(int panel,int nroObjeto, boolean estado) {
		// true calls prenderValidacion and false calls apagarValidacion on the text field.
		if(estado)
			txtCaja[panel][nroObjeto].prenderValidacion();
		else
			txtCaja[panel][nroObjeto].apagarValidacion();
	}
	
	/** Activa o desactiva la validaci&oacute;n del text field, osea, si se pone o no validaci&oacute;n.
	  * @param estado true activa la validaci&oacute;n; false, lo desactiva.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre de objeto.
	  * */
	public void setGuiTextFieldValidacion(int panel,String nomObjeto, boolean estado) {
		try {
			// Errors are logged and the validation state is left as it was.
			setGuiTextFieldValidacion(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),estado);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Activa o desactiva el text field.
	  * @param estado true activa el estado; false, lo desactiva.
	  * @param nroObjeto Recibe el n&uacute;mero del objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * */
	public void setEstadoGuiTextField(int panel,int nroObjeto,boolean estado) {
		// Index overload with no error handling.
		txtCaja[panel][nroObjeto].setEnabled(estado);
	}
	
	/** Activa o desactiva el text field.
	 * @param estado true activa el estado; false, lo desactiva.
	 * @param nomObjeto Recibe el nombre del objeto.
	 * @param panel Recibe el n&uacute;mero de panel.
	 * */
	public void setEstadoGuiTextField(int panel,String nomObjeto,boolean estado) {
		try {
			// Errors are logged and the enabled state is left as it was.
			setEstadoGuiTextField(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),estado);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Activa o desactiva el text field calendario.
	  * @param estado true activa el estado; false, lo desactiva.
	  * @param nroObjeto Recibe el n&uacute;mero del objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * */
	public void setEstadoGuiTextFieldCalendario(int panel,int nroObjeto,boolean estado) {
		// Index overload with no error handling.
		txtDate[panel][nroObjeto].setEnabled(estado);
	}
	
	/** Activa o desactiva el text field calendario.
  	  * @param estado true activa el estado; false, lo desactiva.
  	  * @param nomObjeto Recibe el nombre del objeto.
  	  * @param panel Recibe el n&uacute;mero de panel.
	  * */
	public void setEstadoGuiTextFieldCalendario(int panel,String nomObjeto,boolean estado) {
		try {
			// Errors are logged and the enabled state is left as it was.
			setEstadoGuiTextFieldCalendario(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),estado);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Hacemos foco en el campo de texto según el número. Le pasamos el número de
	  * panel y el número de objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * */
	public void hacerFoco(int panel,int nroObjeto) {
		// Only text fields from txtCaja can receive focus through this method, not other widget
		// types.
		txtCaja[panel][nroObjeto].requestFocus();
	}
	
	/** Hacemos foco en el campo de texto según el nombre. Le pasamos el número de
	  * panel y el nombre del objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * */
	public void hacerFoco(int panel,String nomObjeto) {
		try {
			// The name must belong to a text field, since the resolved index is used against
			// txtCaja.
			hacerFoco(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }

	// -------------------------------------------------------------------------
	/** Optenemos el texto del campo de texto. Le pasamos el n&uacute;mero de panel y el
	  * el n&uacute;mero de objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @return Retorna el texto almacenado dentro del campo de texto.
	  * */
	public String getTextGuiTextArea(int panel,int nroObjeto) {
		// Index overload with no error handling.
		return txtArea[panel][nroObjeto].getText();
	}
	
	/** Optenemos el texto del campo de texto. Le pasamos el n&uacute;mero de panel y el el
	  * nombre del objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @return Retorna el texto almacenado dentro del campo de texto.
	  * */
	public String getTextGuiTextArea(int panel,String nomObjeto) {
		try {
			// On failure this returns the message text as if it were the area's content.
			return getTextGuiTextArea(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return "No existe el nombre "+nomObjeto;
        }
    }

	// -------------------------------------------------------------------------
	/** Ingresamos el texto dentro del campo de texto. Le pasamos el n&uacute;mero de panel,
	* el n&uacute;mero de objeto y el texto a ingresar.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param texto Recibe el texto que se ingresa dentro del campo de texto.
	  * */
	public void setTextGuiTextArea(int panel,int nroObjeto,String texto) {
		// Unlike the text field setter, no truncation happens here.
		txtArea[panel][nroObjeto].setText(texto);
	}
	
	/** Ingresamos el texto dentro del campo de texto. Le pasamos el n&uacute;mero de panel,
	  * el nombre del objeto y el texto a ingresar.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param texto Recibe el texto que se ingresa dentro del campo de texto.
	  * */
	public void setTextGuiTextArea(int panel,String nomObjeto,String texto) {
		try {
			// Errors are logged and the area keeps its text.
			setTextGuiTextArea(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),texto);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Eliminamos todos los items del guicombo.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * */
	public void eliminarItemsCombo(int panel,int nroObjeto) {
		// Empties the combo list.
		cboBox[panel][nroObjeto].removeAllItems();
	}
	
	/** Eliminamos todos los items del guicombo.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * */
	public void eliminarItemsCombo(int panel,String nomObjeto) {
		try {
			// Errors are logged and the items remain.
			eliminarItemsCombo(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }

	// -------------------------------------------------------------------------
	/** Devolvemos el &iacute;ndice seleccionado del guicombo. Le pasamos el n&uacute;mero de panel,
	  * y el n&uacute;mero de objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @return Retorna el &iacute;ndice del objeto seleccionado.
	  * */
	public int getIndiceCombo(int panel,int nroObjeto) {
		// The initial 0 is always overwritten. getSelectedIndex gives -1 when nothing is selected.
		int indice=0;
		indice=cboBox[panel][nroObjeto].getSelectedIndex();
		return indice;
	}
	
	/** Devolvemos el &iacute;ndice seleccionado del guicombo. Le pasamos el n&uacute;mero de panel
	  * y el nombre del objeto.
 	  * @param panel Recibe el n&uacute;mero de panel.
 	  * @param nomObjeto Recibe el nombre del objeto.
 	  * @return Retorna el &iacute;ndice del objeto seleccionado, o -1 si no existe el objeto.
 	  * */
	public int getIndiceCombo(int panel,String nomObjeto) {
		try {
			// On failure this returns -1, which is the same value as "nothing selected", so the
			// two cases cannot be told apart.
			return getIndiceCombo(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return -1;
        }
    }

	// -------------------------------------------------------------------------
	public Object getObjetoCombo(int panel,int nroObjeto) {
		// Returns the selected item through GuiCombo.obtenerItemSeleccionado rather than
		// getSelectedItem.
		return cboBox[panel][nroObjeto].obtenerItemSeleccionado();
	}
	// -------------------------------------------------------------------------
	public Object getObjetoCombo(int panel,String nomObjeto) {
		try {
			// On failure this returns null.
			return getObjetoCombo(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return null;
        }
    }

	// ----------------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------------
	// DEBEMOS USAR ESTA FUNCION SOLO PARA CUANDO SON TODOS DATOS STRING
	// SINO SE CREAN PROBLEMAS AL RECUPERAR EL NUMERO DEL OBJECTO.
	/** Devolvemos el valor en formato string seleccionado del guicombo. Le pasamos el n&uacute;mero de panel
	  * y el n&uacute;mero de objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @return Retorna un string seleccionado del objeto seleccionado.
	  * */
	public String getStringCombo(int panel,int nroObjeto) {
		// The cast throws ClassCastException when the selected item is not a String. That is the
		// reason for the note above that restricts this method to combos holding only Strings.
		String texto="";
		// With no selection, getSelectedItem gives null, and this method returns null.
		texto=(String)cboBox[panel][nroObjeto].getSelectedItem();
		return texto;
	}
	
	/** Devolvemos el valor en formato string seleccionado del guicombo. Le pasamos el n&uacute;mero de panel
	  * y el nombre del objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @return Retorna el string seleccionado del objeto seleccionado.
	  * */
	public String getStringCombo(int panel,String nomObjeto) {
		try {
			// The catch also turns a ClassCastException into the "does not exist" message text.
			return getStringCombo(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return "No existe el nombre "+nomObjeto;
        }
    }

	// -------------------------------------------------------------------------
	/** Llenamos el item del objeto guicombo. Le pasamos el n&uacute;mero de panel, el
	  * n&uacute;mero de objeto, y por &uacute;ltimo el objeto a rellenar.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param item Recibimos el objeto a ingresar dentro del guicombo.
	  * */
	public void llenarItemCombo(int panel,int nroObjeto,Object item) {
		// Adds one item without calling optimizarCombo, unlike llenarItemsCombo.
		cboBox[panel][nroObjeto].addItem(item);
	}
	
	/** Llenamos el item del objeto guicombo. Le pasamos el n&uacute;mero de panel, el
	  * nombre del objeto, y por &uacute;ltimo el objeto a rellenar.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param item Recibimos el objeto a ingresar dentro del guicombo.
	  * */
	public void llenarItemCombo(int panel,String nomObjeto,Object item) {
		try {
			// Errors are logged and no item is added.
			llenarItemCombo(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),item);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }

	// -------------------------------------------------------------------------
	/** Llenamos el item del objeto guicombo. Le pasamos el n&uacute;mero de panel, el
	  * n&uacute;mero de objeto y por &uacute;lltimo una array de objetos con los que se llenar&aacute;n los combos.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param datos Recibe el array de objetos.
	  * */
	public void llenarItemsCombo(int panel,int nroObjeto,Object[] datos) {
		// Items are appended after any existing ones. Call eliminarItemsCombo first to replace the
		// list. A null datos throws before anything is added.
		for(int i=0;i<datos.length;i++) {
			cboBox[panel][nroObjeto].addItem(datos[i]);
		}
		// optimizarCombo runs once, after all items are in.
		cboBox[panel][nroObjeto].optimizarCombo();
	}
	
	/** Llenamos el item del objeto guicombo. Le pasamos el n&uacute;mero de panel, el
	  * nombre del objeto y por &uacute;lltimo una array de objetos con los que se llenar&aacute;n los combos.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param datos Recibe el array de objetos.
	  * */
	public void llenarItemsCombo(int panel,String nomObjeto,Object[] datos) {
		try {
			// Errors are logged. A failure in the middle of the loop leaves the items added so far
			// in place.
			llenarItemsCombo(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),datos);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }

	// -------------------------------------------------------------------------
	/** Obtenemos el &iacute;ndice del elemento pasado en el item. Le pasamos el n&uacute;mero
	  * de panel, el n&uacute;mero de objeto y el string para buscar dentro de los elementos del combo
	  * y que retorne el &iacute;ndice.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param texto Recibe el string para buscar entre todos los items.
	  * @return Retorna el &iacute;ndice del string.
	  * */
	public int obtenerIndiceCombo(int panel,int nroObjeto,String texto) {
		// The search is delegated to GuiCombo.obtenerIndiceTexto.
		int indice=cboBox[panel][nroObjeto].obtenerIndiceTexto(texto);
		return indice;
	}
	
	/** Obtenemos el &iacute;ndice del elemento pasado en el item. Le pasamos el n&uacute;mero
	  * de panel, el nombre del objeto y el string para buscar dentro de los elementos del combo
	  * y que retorne el &iacute;ndice.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param texto Recibe el string para buscar entre todos los items.
	  * @return Retorna el &iacute;ndice del string, o -1 si no existe el objeto.
	  * */
	public int obtenerIndiceCombo(int panel,String nomObjeto,String texto) {
		try {
			// On failure this returns -1.
			return obtenerIndiceCombo(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),texto);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return -1;
        }
    }
	
	// -------------------------------------------------------------------------
	/** Seleccionamos el &iacute;ndice. Le pasamos el n&uacute;mero de panel, el
	  * n&uacute;mero de objeto y por &uacute;ltimo el &iacute;ndice.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param indice Recibe el n&uacute;mero del &iacute;ndice que desea ser seleccionado.
	  * */
	public void selectIndiceCombo(int panel,int nroObjeto,int indice) {
		// An index outside the combo's range throws IllegalArgumentException from JComboBox.
		cboBox[panel][nroObjeto].setSelectedIndex(indice);
	}
	
	/** Seleccionamos el &iacute;ndice. Le pasamos el n&uacute;mero de panel, el
	  * nombre del objeto y por &uacute;ltimo el &iacute;ndice.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param indice Recibe el &iacute;ndice de lo que se desea seleccionar.
	  * */
	public void selectIndiceCombo(int panel,String nomObjeto,int indice) {
		try {
			// The catch also covers an index outside the combo's range, which is reported as a
			// missing name.
			selectIndiceCombo(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),indice);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }

	// -------------------------------------------------------------------------
	/** Seleccionamos el item. Le pasamos el n&uacute;mero de panel, el
	  * n&uacute;mero de objeto y por &uacute;ltimo el item.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param item Recibe el item a seleccionar.
	  * */
	public void selectStringCombo(int panel,int nroObjeto,Object item) {
		// An item that is not in the list leaves the selection unchanged unless the combo is
		// editable.
		cboBox[panel][nroObjeto].setSelectedItem(item);
	}
}
