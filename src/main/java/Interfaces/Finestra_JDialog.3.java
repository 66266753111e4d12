package Interfaces;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Dialog that builds its widgets at run time and looks them up by the name given when each was
 * added. It also listens for its own widgets' events, storing per-name handler data through
 * getAcciones().
 */
public class Finestra_JDialog extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener, PropertyChangeListener
{

    JPanel[] p = new JPanel[5];
    GridBagConstraints[] r = new GridBagConstraints[5];
    /*
     * Especificamos la fuente que usará por defecto la ventana
     * y el estilo (PLAIN o BOLD).
     */
    private static String FUENTE = FUENTES[4];
    private static int ESTILO = Font.PLAIN;
    private static int aL = 12;
    /*
     * Para acceder a los objetos mediantes el nombre y no tenerlos que nombrar basicos (bt0, bt1, etc).
     */
    private HashMap<String, Object> objetos = new HashMap<String, Object>();
    /*
     * Solapas (como marco padre de las solapas)
     */
    private String nomSolapa = "";
    private JPanel panelSolapa = null;
    private int cant_obj_solapa = 0;
    
    public boolean isCheckBoxSelected (String nombre)
    {
        if (objetos.get(nombre) == null)
        {
            System.err.println ("No se encontro el objeto " +nombre);
            return false;
        }
        return ((GuiCheckBox)objetos.get(nombre)).isSelected();
    }

    public void setCheckBoxSeleccionar (String nombre, boolean seleccionado)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else ((GuiCheckBox)objetos.get(nombre)).setSelected(seleccionado);
    }

    public int isCheckBoxSelectedInteger (String nombre)
    {
        if (objetos.get(nombre) == null)
        {
            System.err.println ("No se encontro el objeto " +nombre);
            return 1;
        }
        // The integer form is inverted: selected gives 0 and unselected gives 1. A name that is
        // not found also gives 1, so it reads the same as unselected.
        if ( (((GuiCheckBox)objetos.get(nombre)).isSelected()) ) return 0;
        else return 1;
    }

    public void setCheckBoxSeleccionarInteger (String nombre, int seleccionado)
    {
        boolean seleccionar = false;
        // This mirrors isCheckBoxSelectedInteger: 0 selects the box, and any other value clears
        // it.
        if (seleccionado == 0) seleccionar = true;
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else ((GuiCheckBox)objetos.get(nombre)).setSelected(seleccionar);
    }

    public void setCheckBoxEstado (String nombre, boolean estado)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else ((GuiCheckBox)objetos.get(nombre)).setEnabled(estado);
    }
    
    public void setCheckBoxVisible (String nombre, boolean visible)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else ((GuiCheckBox)objetos.get(nombre)).setVisible(visible);
    }
    
    public void setCheckBoxListener (String nombre, String clase, String metodo, Object argumento)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else
        {
            // Handler data is stored as {class, method, argument} under the widget's name. A
            // second call for the same name replaces the stored data but registers this dialog as
            // a listener again.
            Object[] args = {clase,metodo,argumento};
            getAcciones().put(nombre, args);
            ((GuiCheckBox)objetos.get(nombre)).addItemListener(this);
        }
    }
    
    public void addBoton (int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, String etiqueta, String toolTipText, int anchoBoton, int altoBoton, String fuente, String estilo, int altura)
    {
        GuiBoton bto = new GuiBoton (etiqueta, toolTipText, anchoBoton, altoBoton);
        boolean estaVisible = true;
        boolean estaHabilitado = true;
        // Estado codes: "2" hides the widget, "1" shows it disabled, and anything else shows it
        // enabled. A null estado throws NullPointerException here.
        if (       estado.equals("2") ) estaVisible = false;
        else if (  estado.equals("1") ) estaHabilitado = false;
        bto.setVisible(estaVisible);
        bto.setEnabled(estaHabilitado);
        String fuenteObjeto = Finestra_JDialog.FUENTE;
        int    estiloObjeto = Finestra_JDialog.ESTILO;
        int    alturaObjeto = Finestra_JDialog.aL;
        try
        {
            if (fuente  != null) fuenteObjeto = fuente;
            // A style other than "PLAIN" or "BOLD", or a null style, keeps the default ESTILO. A
            // null font name keeps FUENTE. The height is always taken from altura, so 0 replaces
            // the default aL of 12.
            if (estilo  != null && estilo.equals("PLAIN"))  estiloObjeto = Font.PLAIN;
            else if (estilo != null && estilo.equals("BOLD"))   estiloObjeto = Font.BOLD;
            alturaObjeto = altura;
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
        }
        bto.setFont(new Font( fuenteObjeto, estiloObjeto, alturaObjeto ) );
        // The text colour comes from the panel's colour row, at index 1, so panel must be a valid
        // row of colores. Combos below use row 2 whatever their panel.
        bto.setForeground (colores[panel][1]);
        bto.addKeyListener(this);
        objetos.put(nombre, bto);
        // This must run before the add below, because it fills r[panel], the constraints that add
        // uses. r is shared per panel, so each add reuses the same constraints object.
        definirParametrosObjeto (panel, cooX, cooY, ancho, alto);
        if (this.nomSolapa.length() != 0 && panel == 2)
        {
            // While a tab group is open (nomSolapa not empty), widgets for panel 2 go into
            // panelSolapa instead of p[2], and cant_obj_solapa counts them. Other panels always go
            // straight into p[panel].
            this.panelSolapa.add (bto, r[panel]);
            cant_obj_solapa++;
        }
        else
            p[panel].add (bto, r[panel]);
    }

    public void setBotonPresionar (String textoBoton)
    {
        // Builds a throwaway button as the event source, so actionPerformed runs with textoBoton
        // as the action command, just as if a button with that text had been clicked.
        GuiBoton bto = new GuiBoton ("bto");
        actionPerformed(new ActionEvent(bto, ActionEvent.ACTION_PERFORMED, textoBoton ) );
        bto = null;
    }

    public void setBotonRGB (String nombre, int R, int G, int B)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else ((GuiBoton)objetos.get(nombre)).setForeground( new Color (R,G,B) );
    }

    public void setBotonBorde (String nombre, int R, int G, int B)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else ((GuiBoton)objetos.get(nombre)).cambiarColorBorde( new Color (R,G,B) );
    }
    
    public void setBotonEstado (String nombre, boolean estado)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else ((GuiBoton)objetos.get(nombre)).setEnabled(estado);
    }

    public void setBotonListener (String nombre, String clase, String metodo, Object argumento)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else
        {
            Object[] args = {clase,metodo,argumento};
            getAcciones().put(nombre, args);
            ((GuiBoton)objetos.get(nombre)).addActionListener(this);
        }
    }

    public void addCorredera (int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado,int orientacion, int valorMinimo, int valorMaximo, int valorInicial, int incremento, String toolTipText,String fuente, String estilo, int altura)
    {
        GuiCorredera corr = new GuiCorredera (orientacion, valorMinimo, valorMaximo, valorInicial, incremento, toolTipText);
        boolean estaVisible = true;
        boolean estaHabilitado = true;
        if (estado.equals("2") ) estaVisible = false;
        else if (  estado.equals("1") ) estaHabilitado = false;
        corr.setVisible(estaVisible);
        corr.setEnabled(estaHabilitado);
        String fuenteObjeto = Finestra_JDialog.FUENTE;
        int    estiloObjeto = Finestra_JDialog.ESTILO;
        int    alturaObjeto = Finestra_JDialog.aL;
        try
        {
            if (fuente  != null) fuenteObjeto = fuente;
            if (estilo  != null && estilo.equals("PLAIN"))  estiloObjeto = Font.PLAIN;
            else if (estilo != null && estilo.equals("BOLD"))   estiloObjeto = Font.BOLD;
            alturaObjeto = altura;
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
        }
        corr.setFont (new Font( fuenteObjeto, estiloObjeto, alturaObjeto ) );
        corr.setBackground (colores[panel][0]);
        objetos.put (nombre, corr);
        definirParametrosObjeto (panel, cooX, cooY, ancho, alto);
        if (this.nomSolapa.length() != 0 && panel == 2)
        {
            this.panelSolapa.add (corr, r[panel]);
            cant_obj_solapa++;
        }
        else
            p[panel].add (corr, r[panel]);
    }

    public int getCorrederaValor (String nombre)
    {
        if (objetos.get(nombre) == null)
        {
            System.err.println ("No se encontro el objeto " +nombre);
            // Returns -1 for a name that is not found, which could also be a real value when the
            // slider's range goes below zero.
            return -1;
        }
        return ((GuiCorredera)objetos.get(nombre)).getValue();
    }

    public void addCombo (int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, String toolTipText, String fuente, String estilo, int altura)
    {
        // The combo starts with a single blank item, " ", until items are added or removed.
        Object[] datos = {" "};
        GuiCombo cbo = new GuiCombo ("", toolTipText, datos);
        boolean estaVisible = true;
        boolean estaHabilitado = true;
        if (       estado.equals("2") ) estaVisible = false;
        else if (  estado.equals("1") ) estaHabilitado = false;
        cbo.setVisible(estaVisible);
        cbo.setEnabled(estaHabilitado);
        String fuenteObjeto = Finestra_JDialog.FUENTE;
        int    estiloObjeto = Finestra_JDialog.ESTILO;
        int    alturaObjeto = Finestra_JDialog.aL;
        try
        {
            if (fuente  != null) fuenteObjeto = fuente;
            if (estilo  != null && estilo.equals("PLAIN"))  estiloObjeto = Font.PLAIN;
            else if (estilo != null && estilo.equals("BOLD"))   estiloObjeto = Font.BOLD;
            alturaObjeto = altura;
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
        }
        cbo.setFont (new Font( fuenteObjeto, estiloObjeto, alturaObjeto ) );
        cbo.setForeground (colores[2][1]);
        cbo.setBackground (Color.white);
        cbo.addKeyListener (this);
        objetos.put (nombre, cbo);
        definirParametrosObjeto (panel, cooX, cooY, ancho, alto);
        if (this.nomSolapa.length() != 0 && panel == 2)
        {
            this.panelSolapa.add (cbo, r[panel]);
            cant_obj_solapa++;
        }
        else
            p[panel].add (cbo, r[panel]);
    }

    public void delComboItems (String nombre)
    {
        if (objetos.get(nombre) == null)
            System.err.println ("No se encontro el objeto " +nombre);
        else
            ((GuiCombo)objetos.get(nombre)).removeAllItems();
    }

    public int getComboIndice (String nombre)
    {
        // A name that is not found returns 0, which looks the same as having the first item
        // selected.
        int indice = 0;
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else indice = ((GuiCombo)objetos.get(nombre)).getSelectedIndex();
        return indice;
    }

    public Object getComboObjeto (String nombre)
    {
        if (objetos.get(nombre) == null)
        {
            System.err.println ("No se encontro el objeto " +nombre);
            return null;
        }
        return ((GuiCombo)objetos.get(nombre)).obtenerItemSeleccionado();
    }

    public String getComboString (String nombre)
    {
        if (objetos.get(nombre) == null)
        {
            System.err.println ("No se encontro el objeto " +nombre);
            return "";
        }
        // Throws ClassCastException if the selected item is not a String, for example an ItemGUI.
        return (String)((GuiCombo)objetos.get(nombre)).getSelectedItem();
    }

    public void addComboItem (String nombre, Object item)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else
        {
            ((GuiCombo)objetos.get(nombre)).agregarItem(item);
            // The dialog is resized after each item is added, because a longer item can widen the
            // combo.
            this.ajustarVentana();
        }
    }

    public void addComboItems (String nombre, Object[] datos)
    {
        if (objetos.get(nombre) != null)
        {
            // A null datos throws NullPointerException here. An empty array still runs
            // optimizarCombo and the resize.
            for (int i=0; i<datos.length; i++)
                ((GuiCombo)objetos.get(nombre)).agregarItem(datos[i]);
            ((GuiCombo)objetos.get(nombre)).optimizarCombo();
            this.ajustarVentana();
        }
        else System.err.println("No se encontro el objeto " +nombre);
    }

    public int getComboIndice (String nombre, String texto)
    {
        if (objetos.get(nombre) == null)
        {
            System.err.println ("No se encontro el objeto " +nombre);
            // Returns -1 for a name that is not found, while getComboTablaIndice(nombre, texto)
            // returns 0 in the same case.
            return -1;
        }
        return ((GuiCombo)objetos.get(nombre)).obtenerIndiceTexto(texto);
    }

    public void setComboIndice (String nombre, int indice)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else ((GuiCombo)objetos.get(nombre)).setSelectedIndex(indice);
    }

    public void setComboString (String nombre, Object item)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else ((GuiCombo)objetos.get(nombre)).setSelectedItem(item);
    }

    public String setComboItemGUIcodigo (String nombre, String codigo)
    {
        String textoSeleccionado = null;
        if (objetos.get(nombre) != null)
        {
            for (int i=0; i<((GuiCombo)objetos.get(nombre)).getItemCount(); i++)
            {
                // Every item must be an ItemGUI, otherwise this throws ClassCastException. The
                // code is matched ignoring case, and only the first match is selected.
                if ( ((ItemGUI)(((GuiCombo)objetos.get(nombre)).getItemAt(i))).getCodigo().equalsIgnoreCase(codigo) )
                {
                    ((GuiCombo)objetos.get(nombre)).setSelectedIndex(i);
                    textoSeleccionado = ((GuiCombo)objetos.get(nombre)).getSelectedItem().toString();
                    return textoSeleccionado; // salimos del metodo
                }
            }
        }
        else System.err.println ("No se encontro el objeto " +nombre);
        // Returns null when the name is not found or when no item has the code. On a match it
        // returns the selected item's text.
        return textoSeleccionado;
    }

    public void setComboItemGUIdescripcion (String nombre, String descripcion)
    {
        if (objetos.get(nombre) != null)
        {
            for (int i=0; i<((GuiCombo)objetos.get(nombre)).getItemCount(); i++)
            {
                // Matches against each item's toString(), ignoring case. If nothing matches, the
                // current selection is left unchanged.
                if(((GuiCombo)objetos.get(nombre)).getItemAt(i).toString().equalsIgnoreCase(descripcion))
                {
                    ((GuiCombo)objetos.get(nombre)).setSelectedIndex(i);
                    return; // salimos del metodo
                }
            }
        }
        else System.err.println ("No se encontro el objeto " +nombre);
    }
    
    public void setComboEstado (String nombre, boolean estado)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else ((GuiCombo)objetos.get(nombre)).setEnabled(estado);
    }

    public void setComboListener (String nombre, String claseClick, String metodoClick, Object argumentoClick,
                                                 String claseFoco,  String metodoFoco,  Object argumentoFoco)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else
        {
            // Focus handler data comes first and click data second, at indices 0-2 and 3-5. The
            // event code reading getAcciones() depends on this order, which is the reverse of the
            // parameter order.
            Object[] args = {claseFoco, metodoFoco, argumentoFoco, claseClick, metodoClick, argumentoClick};
            getAcciones().put(nombre, args);
            ((GuiCombo)objetos.get(nombre)).addFocusListener(this);
            ((GuiCombo)objetos.get(nombre)).addItemListener(this);
        }
    }
    
    /**
     * Builds a combo exactly like addCombo, but it is only registered by name and never added to a
     * panel, so whoever uses it must place it.
     */
    public void addComboTabla (String nombre, String toolTipText, String estado, String fuente, String estilo, int altura)
    {
        Object[] datos = {" "};
        GuiCombo cbo = new GuiCombo ("", toolTipText, datos);
        boolean estaVisible = true;
        boolean estaHabilitado = true;
        if (       estado.equals("2") ) estaVisible = false;
        else if (  estado.equals("1") ) estaHabilitado = false;
        cbo.setVisible(estaVisible);
        cbo.setEnabled(estaHabilitado);
        String fuenteObjeto = Finestra_JDialog.FUENTE;
        int    estiloObjeto = Finestra_JDialog.ESTILO;
        int    alturaObjeto = Finestra_JDialog.aL;
        try
        {
            if (fuente  != null) fuenteObjeto = fuente;
            if (estilo  != null && estilo.equals("PLAIN"))  estiloObjeto = Font.PLAIN;
            else if (estilo != null && estilo.equals("BOLD"))   estiloObjeto = Font.BOLD;
            alturaObjeto = altura;
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
        }
        cbo.setFont (new Font( fuenteObjeto, estiloObjeto, alturaObjeto ) );
        cbo.setForeground (colores[2][1]);
        cbo.setBackground (Color.white);
        cbo.addKeyListener (this);
        objetos.put (nombre, cbo);
        return;
    }

    public void delComboTablaItems (String nombre)
    {
        if (objetos.get(nombre) == null)
            System.err.println ("No se encontro el objeto " +nombre);
        else
            try
            {
                ((GuiCombo)objetos.get(nombre)).removeAllItems();
            }
            catch (ClassCastException ex)
            {
                System.err.println ("El objeto " + nombre + " no es del tipo deseado. Excepcion: ");
                ex.printStackTrace();
            }
    }

    public int getComboTablaIndice (String nombre)
    {
        int indice = 0;
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else indice = ((GuiCombo)objetos.get(nombre)).getSelectedIndex();
        return indice;
    }

    public Object getComboTablaObjeto (String nombre)
    {
        if (objetos.get(nombre) == null)
        {
            System.err.println ("No se encontro el objeto " +nombre);
            return null;
        }
        return ((GuiCombo)objetos.get(nombre)).obtenerItemSeleccionado();
    }

    public String getComboTablaString (String nombre)
    {
        // Has no lookup check: a name that is not found throws NullPointerException instead of
        // printing a message.
        return (String)((GuiCombo)objetos.get(nombre)).getSelectedItem();
    }

    public void setComboTablaItem (String nombre, Object item)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else ((GuiCombo)objetos.get(nombre)).addItem(item);
    }

    public void setComboTablaItems (String nombre, Object[] datos)
    {
        if (objetos.get(nombre) != null)
        {
            for (int i=0; i<datos.length; i++)
                ((GuiCombo)objetos.get(nombre)).addItem(datos[i]);
            ((GuiCombo)objetos.get(nombre)).optimizarCombo();
        }
        else System.err.println("No se encontro el objeto " +nombre);
    }

    public int getComboTablaIndice (String nombre, String texto)
    {
        if (objetos.get(nombre) == null)
        {
            System.err.println ("No se encontro el objeto " +nombre);
            return 0;
        }
        return ((GuiCombo)objetos.get(nombre)).obtenerIndiceTexto(texto);
    }

    public void setComboTablaIndice (String nombre, int indice)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else ((GuiCombo)objetos.get(nombre)).setSelectedIndex(indice);
    }

    public void setComboTablaString (String nombre, Object item)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else ((GuiCombo)objetos.get(nombre)).setSelectedItem(item);
    }

    public void setComboTablaEstado (String nombre, boolean estado)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else ((GuiCombo)objetos.get(nombre)).setEnabled(estado);
    }

    public void setComboTablaListener (String nombre, String claseClick, String metodoClick, Object argumentoClick,
                                                      String claseFoco,  String metodoFoco,  Object argumentoFoco)
    {
        if (objetos.get(nombre) == null) System.err.println ("No se encontro el objeto " +nombre);
        else
        {
            Object[] args = {claseFoco, metodoFoco, argumentoFoco, claseClick, metodoClick, argumentoClick};
            getAcciones().put(nombre, args);
            ((GuiCombo)objetos.get(nombre)).addFocusListener(this);
            ((GuiCombo)objetos.get(nombre)).addItemListener(this);
        }
    }


}
