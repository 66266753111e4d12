package Interfaces;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * Builds a dialog out of named components: each add* method creates one, styles it, records it in
 * objetos under its name and places it in one of the five layers in p, using the constraints in r
 * for the same index.
 */
public class Finestra_JDialog extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener, PropertyChangeListener {

    // Capas en que se dividirá la ventana
    JPanel[] p = new JPanel[5];
    // Zonas de layout de las capas
    GridBagConstraints[] r = new GridBagConstraints[5];

    // valores por default de la fuente de los objetos
    private static String FUENTE = FUENTES[4];
    private static int ESTILO = 0;
    // altura por defecto de la letra
    private static int aL = 12;

    /**
     * Keyed by component name. A second add with the same name replaces the map entry, so lookups
     * reach only the newest component, while the older one stays on its panel.
     */
    private HashMap<String, Object> objetos = new HashMap<String, Object>();

    // solapa activa: si tiene nombre, los objetos de la capa 2 se agregan a su panel
    private String nomSolapa = "";
    private JPanel panelSolapa = null;
    /**
     * Counts the components placed in the active tab panel instead of in layer 2.
     */
    private int cant_obj_solapa = 0;
    
    ////////////////////////////////////
    //         Caja de Texto          //
    ////////////////////////////////////
   
    /////////////////////////
    // tipo String //
    /////////////////////////

    /**
     * Agrega una caja de texto al dialogo
     * @param panel                 capa en la cual se agrega el objeto
     * @param nombre                nombre del objeto
     * @param cooX                  coordenada x
     * @param cooY                  coordenada y
     * @param ancho                 ancho del objeto
     * @param alto                  alto del objeto
     * @param estado                "0":habilitado y visible, "1":visible y deshabilitado, "2":no visible
     * @param texto                 texto que se desee mostrar
     * @param toolTipText           texto a mostrar cuando tocan el objeto
     * @param caracteresMaximo      maxima cantidad de caracteres
     * @param fuente                nombre de la fuente
     * @param estilo                "PLAIN": normal, "BOLD": negrita
     * @param altura                tamaño del caracter
    */
    public void addCajaTxt(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, String texto, 
                           String toolTipText, int caracteresMaximo, String fuente, String estilo, int altura){
        //////////////////////////////////
        // creacion del Objeto
        //////////////////////////////////
        GuiTextField txt = new GuiTextField(texto, toolTipText, caracteresMaximo);

        // Any estado other than "1" or "2" leaves the component visible and enabled. A null estado
        // fails on equals, so callers must always pass a value.
        boolean estaVisible = true;
        boolean estaHabilitado = true;
        if (estado.equals("2")) {      // no visible
            estaVisible = false;
        } else if (estado.equals("1")) {  // deshabilitado
            estaHabilitado = false;
        }
        txt.setVisible(estaVisible);
        txt.setEnabled(estaHabilitado);

        // Start from the class defaults and override each one only when the caller supplies it.
        String fuenteObjeto = FUENTE;
        int estiloObjeto = ESTILO;
        int alturaObjeto = aL;

        try {
            if (fuente == null) {
                // No hace nada, se usan los valores definidos por defecto
            } else {
                fuenteObjeto = fuente;
            }

            // A style string other than "PLAIN" or "BOLD" keeps the default ESTILO, which is 0,
            // the value of Font.PLAIN.
            if(estilo == null){
                // No hace nada, se usan los valores definidos por defecto
            } else {
                if (estilo.equals("PLAIN")) {
                    estiloObjeto = Font.PLAIN;
                } else {
                    if (estilo.equals("BOLD")) {
                        estiloObjeto = Font.BOLD;
                    }
                }
            }
            // The caller's height is always used, with no check, so 0 gives a zero-size font
            // rather than the default aL.
            alturaObjeto = altura;
        } catch (ArrayIndexOutOfBoundsException e) {
            // No hace nada, se usan los valores definidos por defecto
        }
        txt.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
        // The text colour comes from column 1 of the colour row for this layer, so panel must
        // index both p/r and colores.
        txt.setForeground(colores[panel][1]);
        txt.setBackground(Color.white);
        // The dialog itself receives the key and focus events of every text box it builds.
        txt.addKeyListener(this);
        txt.addFocusListener(this);
        //////////////////////////////////////////////////
        // añadiendo caja de texto al dialogo y al mapa de objetos
        //////////////////////////////////////////////////
        objetos.put(nombre, txt);

        // This fills r[panel] for this component and must run before add, because the layout reads
        // the constraints at the moment the component is added.
        definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

        // Only layer 2 is redirected to the active tab. Other layers always go to their own panel.
        if (nomSolapa.length() != 0 && panel == 2) {
            panelSolapa.add(txt, r[panel]);
            cant_obj_solapa++;
        } else {
            p[panel].add(txt, r[panel]);
        }
    }

    public void setCajaTxtTexto(String nombre, String texto) {
        // A missing name is logged to stderr and otherwise ignored. The map entry is cast to the
        // expected type, so the name must belong to a component of that kind.
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            ((GuiTextField) objetos.get(nombre)).setText(texto);
        }
    }

    public String getCajaTxtTexto(String nombre) {
        // Returns "" rather than null when the name is missing or the text is null.
        String texto = "";
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            if (((GuiTextField) objetos.get(nombre)).getText() != null) {
                texto = ((GuiTextField) objetos.get(nombre)).getText();
            }
        }
        return texto;
    }

    /////////////////////////
    // tipo Object //
    /////////////////////////
    public void setCajaTxtObjeto(String nombre, Object objeto) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            ((GuiTextField) objetos.get(nombre)).setObjeto(objeto);
        }
    }

    public Object getCajaTxtObjeto(String nombre) {
        // When the name is missing or no object is attached, the result is the empty string, not
        // null.
        Object objeto = "";
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            if (((GuiTextField) objetos.get(nombre)).getObjeto() != null) {
                objeto = ((GuiTextField) objetos.get(nombre)).getObjeto();
            }
        }
        return objeto;
    }

    public void setCajaTxtEstado(String nombre, boolean estado) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            ((GuiTextField) objetos.get(nombre)).setEnabled(estado);
        }
    }

    /**
     * Each component must be in the 0..255 range, as java.awt.Color requires.
     */
    public void setCajaTxtRGB(String nombre, int R, int G, int B) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            ((GuiTextField) objetos.get(nombre)).setBackground(new Color(R,G,B));
        }
    }

    /////////////////////////////
    // Eventos para la caja de texto
    /////////////////////////////
    public void setCajaTxtFoco(String nombre) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            ((GuiTextField) objetos.get(nombre)).requestFocus();
        }
    }
    
    /**
     * The index counts only GuiTextField entries, which includes the Integer boxes, and follows
     * HashMap iteration order, not the order in which components were added. An index past the
     * last box focuses nothing.
     */
    public void setCajaTxtFoco(int indice) {
        Iterator it = objetos.keySet().iterator();
        boolean sigue = true;
        int idx =0;
        while (it.hasNext() && sigue) {
            Object obj = objetos.get(it.next());
            if (obj instanceof GuiTextField) { // es una caja de texto
                if(indice == idx){
                    ((GuiTextField)obj).requestFocus();
                    sigue = false;
                }
                idx++;
            }
        }
    }

    /**
     * The listener data is saved as {clase, metodo, argumento} under the component name.
     * Registering again for the same name replaces the earlier entry.
     */
    public void setCajaTxtListener(String nombre, String clase, String metodo, Object argumento) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            Object[] args = {clase, metodo, argumento};
            getAcciones().put(nombre, args);
        }
    }

    ////////////////////////
    // tipo Integer //
    ////////////////////////

    /**
     * Agrega una caja de texto numerica al dialogo
     * @param panel             capa en la cual se agrega el objeto
     * @param nombre            nombre del objeto
     * @param cooX              coordenada x
     * @param cooY              coordenada y
     * @param ancho             ancho del objeto
     * @param alto              alto del objeto
     * @param estado            "0":habilitado y visible, "1":visible y deshabilitado, "2":no visible
     * @param valorDefault      valor por defecto
     * @param toolTipText       texto a mostrar cuando tocan el objeto
     * @param digitosMaximo     maxima cantidad de digitos
     * @param valorMinimo       minimo valor aceptado
     * @param valorMaximo       maximo valor aceptado
     * @param fuente            nombre de la fuente
     * @param estilo            "PLAIN": normal, "BOLD": negrita
     * @param altura            tamaño del caracter
    */
    public void addCajaTxtInteger(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, 
                                  int valorDefault, String toolTipText, int digitosMaximo, int valorMinimo, int valorMaximo, 
                                  String fuente, String estilo, int altura){
        //////////////////////////////////
        // creacion del Objeto
        //////////////////////////////////
        GuiTextField txt = new GuiTextField(valorDefault, toolTipText, digitosMaximo, valorMinimo, valorMaximo);

        boolean estaVisible = true;
        boolean estaHabilitado = true;
        if (estado.equals("2")) {      // no visible
            estaVisible = false;
        } else if (estado.equals("1")) {  // deshabilitado
            estaHabilitado = false;
        }
        txt.setVisible(estaVisible);
        txt.setEnabled(estaHabilitado);

        String fuenteObjeto = FUENTE;
        int estiloObjeto = ESTILO;
        int alturaObjeto = aL;

        try {
            if (fuente == null) {
                // No hace nada, se usan los valores definidos por defecto
            } else {
                fuenteObjeto = fuente;
            }
            if(estilo == null){
                // No hace nada, se usan los valores definidos por defecto
            }else{
                if (estilo.equals("PLAIN")) {
                    estiloObjeto = Font.PLAIN;
                } else {
                    if (estilo.equals("BOLD")) {
                        estiloObjeto = Font.BOLD;
                    }
                }
            }
            alturaObjeto = altura;
        } catch (ArrayIndexOutOfBoundsException e) {
            // No hace nada, se usan los valores definidos por defecto
        }
        txt.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
        txt.setForeground(colores[panel][1]);
        txt.setBackground(Color.white);
        txt.addKeyListener(this);
        txt.addFocusListener(this);

        //////////////////////////////////////////////////
        // añadiendo caja de texto al dialogo y al mapa de objetos
        //////////////////////////////////////////////////
        objetos.put(nombre, txt);

        definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

        if (nomSolapa.length() != 0 && panel == 2) {
            panelSolapa.add(txt, r[panel]);
            cant_obj_solapa++;
        } else {
            p[panel].add(txt, r[panel]);
        }
    }

    public void setCajaTxtInteger(String nombre, int numero) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            ((GuiTextField) objetos.get(nombre)).setText(String.valueOf(numero));
        }
    }

    public int getCajaTxtInteger(String nombre) {
        // Yields 0 when the name is missing or the text is not a valid int, so 0 cannot be told
        // apart from a failed read.
        int numero = 0;
        try {
            numero = Integer.parseInt(((GuiTextField) objetos.get(nombre)).getText());
        } catch (Exception e) {
            // LOG de errores
            if (!nombre.equals("txtfamilia") && !nombre.equals("txtvencimiento")) {
                System.err.println("Error al obtener valor en " + nombre);
            }
        }
        return numero;
    }

    public void setCajaTxtIntegerEstado(String nombre, boolean estado) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            ((GuiTextField) objetos.get(nombre)).setEnabled(estado);
        }
    }

    /////////////////////////////
    // Eventos para la caja de texto
    /////////////////////////////

    public void setCajaTxtIntegerFoco(String nombre) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            ((GuiTextField) objetos.get(nombre)).requestFocus();
        }
    }
    
    /**
     * Shares its counting with setCajaTxtFoco(int): text and Integer boxes are one sequence,
     * ordered as the HashMap iterates.
     */
    public void setCajaTxtIntegerFoco(int indice) {
        Iterator it = objetos.keySet().iterator();
        boolean sigue = true;
        int idx =0;
        while (it.hasNext() && sigue) {
            Object obj = objetos.get(it.next());
            if (obj instanceof GuiTextField) { // es una caja de texto
                if(indice == idx){
                    ((GuiTextField)obj).requestFocus();
                    sigue = false;
                }
                idx++;
            }
        }
    }

    /**
     * Stores the data in the same acciones map as the other listeners, so a name can hold only one
     * registration.
     */
    public void setCajaTxtIntegerListener(String nombre, String clase, String metodo, Object argumento) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            Object[] args = {clase, metodo, argumento};
            getAcciones().put(nombre, args);
        }
    }

    ////////////////////////
    // tipo Calendar //
    ////////////////////////

    /**
     * Agrega una caja de texto con funcionalidad de un calendar
     * @param panel             capa en la cual se agrega el objeto
     * @param nombre            nombre del objeto
     * @param cooX              coordenada x
     * @param cooY              coordenada y
     * @param ancho             ancho del objeto
     * @param alto              alto del objeto
     * @param estado            "0":habilitado y visible, "1":visible y deshabilitado, "2":no visible
     * @param fechaPorDefecto   fecha por defecto
     * @param formatoFecha      formato de fecha
     * @param toolTipText       texto a mostrar cuando tocan el objeto
     * @param fuente            nombre de la fuente
     * @param estilo            "PLAIN": normal, "BOLD": negrita
     * @param altura            tamaño del caracter
    */
    public void addCajaTxtCalendar(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, 
                                   String fechaPorDefecto, String formatoFecha, String toolTipText, String fuente, 
                                   String estilo, int altura){
        //////////////////////////////////
        // creacion del Objeto
        //////////////////////////////////
        GuiTextFieldCalendario txt = new GuiTextFieldCalendario(fechaPorDefecto, formatoFecha, toolTipText);

        boolean estaVisible = true;
        boolean estaHabilitado = true;
        if (estado.equals("2")) {      // no visible
            estaVisible = false;
        } else if (estado.equals("1")) {  // deshabilitado
            estaHabilitado = false;
        }
        txt.setVisible(estaVisible);
        txt.setEnabled(estaHabilitado);

        String fuenteObjeto = FUENTE;
        int estiloObjeto = ESTILO;
        int alturaObjeto = aL;
        try {
            if (fuente == null) {
                // No hace nada, se usan los valores definidos por defecto
            } else {
                fuenteObjeto = fuente;
            }
            if(estilo == null){
                // No hace nada, se usan los valores definidos por defecto
            }else{
                if (estilo.equals("PLAIN")) {
                    estiloObjeto = Font.PLAIN;
                } else {
                    if (estilo.equals("BOLD")) {
                        estiloObjeto = Font.BOLD;
                    }
                }
            }
            alturaObjeto = altura;
        } catch (ArrayIndexOutOfBoundsException e) {
            // No hace nada, se usan los valores definidos por defecto
        }
        txt.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));

        txt.setForeground(colores[panel][1]);
        txt.setBackground(Color.white);

        // Unlike the other text boxes, the calendar box gets no focus listener from the dialog.
        txt.addKeyListener(this);

        //////////////////////////////////////////////////
        // añadiendo caja de texto al dialogo y al mapa de objetos
        //////////////////////////////////////////////////

        objetos.put(nombre, txt);

        definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

        if (nomSolapa.length() != 0 && panel == 2) {
            panelSolapa.add(txt, r[panel]);
            cant_obj_solapa++;
        } else {
            p[panel].add(txt, r[panel]);
        }
    }

    /**
     * 
     * @param nombre    nombre del componente
     * @param fecha     fecha como String
     */
    public void setCajaTxtCalendarString(String nombre, String fecha) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            ((GuiTextFieldCalendario) objetos.get(nombre)).setFecha(fecha);
        }
    }

    /**
     * 
     * @param nombre        nombre del componente
     * @param fecha         fecha como String
     * @param formatoFecha  formato a aplicar
     */
    public void setCajaTxtCalendarString(String nombre, String fecha, String formatoFecha) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            ((GuiTextFieldCalendario) objetos.get(nombre)).setFecha(fecha,formatoFecha);
        }
    }

    /**
     * 
     * @param nombre        nombre del componente
     * @param fecha         fecha como Date
     */
    public void setCajaTxtCalendar(String nombre, Date fecha) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            ((GuiTextFieldCalendario) objetos.get(nombre)).setFecha(fecha);
        }
    }

    /**
     * 
     * @param nombre        nombre del componente
     * @return              fecha como String con el formato que existe en el objeto
     */
    public String getCajaTxtCalendarString(String nombre) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
            // A missing name gives "" here, but null from getCajaTxtCalendarDate.
            return "";
        } else {
            return ((GuiTextFieldCalendario) objetos.get(nombre)).getFecha();
        }
    }

    /**
     * 
     * @param nombre        nombre del componente
     * @param formatoFecha  formato a aplicar
     * @return              fecha como String
     */
    public String getCajaTxtCalendarString(String nombre, String formatoFecha) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
            return "";
        } else {
            return ((GuiTextFieldCalendario) objetos.get(nombre)).getFecha(formatoFecha);
        }
    }

    /**
     * 
     * @param nombre        nombre del componente
     * @return              fecha como objeto Date
     */
    public Date getCajaTxtCalendarDate(String nombre) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
            return null;
        } else {
            return ((GuiTextFieldCalendario) objetos.get(nombre)).getUtilDate();
        }
    }

    public void setCajaTxtCalendarEstado(String nombre, boolean estado) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            ((GuiTextFieldCalendario) objetos.get(nombre)).setEnabled(estado);
        }
    }

    /////////////////////////////
    // Eventos para la caja de texto
    /////////////////////////////
    public void setCajaTxtCalendarFoco(String nombre) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            ((GuiTextFieldCalendario) objetos.get(nombre)).requestFocus();
        }
    }
    
    /**
     * Counts only calendar boxes, again in HashMap iteration order.
     */
    public void setCajaTxtCalendarFoco(int indice) {
        Iterator it = objetos.keySet().iterator();
        boolean sigue = true;
        int idx =0;
        while (it.hasNext() && sigue) {
            Object obj = objetos.get(it.next());
            if (obj instanceof GuiTextFieldCalendario) { // es una caja de texto
                if(indice == idx){
                    ((GuiTextFieldCalendario)obj).requestFocus();
                    sigue = false;
                }
                idx++;
            }
        }
    }

    /**
     * Besides storing the listener data, this adds the dialog as a property change listener. Each
     * call adds it again, so repeated calls for one name can deliver the same change more than
     * once.
     */
    public void setCajaTxtCalendarListener(String nombre, String clase, String metodo, Object argumento) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            Object[] args = {clase, metodo, argumento};

            getAcciones().put(nombre, args);
            
            ((GuiTextFieldCalendario) objetos.get(nombre)).addPropertyChangeListener(this);
        }
    }


    ////////////////////////
    // Area de texto
    ////////////////////////

    /**
     * Agrega un Area de texto al dialogo
     * @param panel                 capa en la cual se agrega el objeto
     * @param nombre                nombre del objeto
     * @param cooX                  coordenada x
     * @param cooY                  coordenada y
     * @param ancho                 ancho del objeto
     * @param alto                  alto del objeto
     * @param estado                "0":habilitado y visible, "1":visible y deshabilitado, "2":no visible
     * @param texto                 texto inicial
     * @param filas                 cantidad de lineas
     * @param columnas              cantidad de columnas
     * @param toolTipText           texto a mostrar cuando tocan el objeto
     * @param saltoDeLinea          true:la linea puede pasar a la otra, false:no pasa
     * @param saltaTodaLaPalabra    true:el salto de linea respeta las palabras completas
     * @param fuente                nombre de la fuente
     * @param estilo                "PLAIN": normal, "BOLD": negrita
     * @param altura                tamaño del caracter
    */
    public void addAreaTxt(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, String texto, 
                           int filas, int columnas, String toolTipText, 
                           boolean saltoDeLinea, boolean saltaTodaLaPalabra, String fuente, String estilo, int altura){
        //////////////////////////////////
        // creacion del Objeto
        //////////////////////////////////
        GuiTextArea txt = new GuiTextArea(texto, filas, columnas, toolTipText);
        // The scroll pane, not the text area, is what goes onto the panel.
        JScrollPane scrollPane = new JScrollPane(txt);

        boolean estaVisible = true;
        boolean estaHabilitado = true;
        if (estado.equals("2")) {      // no visible
            estaVisible = false;
        } else if (estado.equals("1")) {  // deshabilitado
            estaHabilitado = false;
        }
        txt.setVisible(estaVisible);
        txt.setEnabled(estaHabilitado);

        String fuenteObjeto = FUENTE;
        int estiloObjeto = ESTILO;
        int alturaObjeto = aL;

        try {
            if (fuente == null) {
                // No hace nada, se usan los valores definidos por defecto
            } else {
                fuenteObjeto = fuente;
            }
            if(estilo == null){
                // No hace nada, se usan los valores definidos por defecto
            }else{
                if (estilo.equals("PLAIN")) {
                    estiloObjeto = Font.PLAIN;
                } else {
                    if (estilo.equals("BOLD")) {
                        estiloObjeto = Font.BOLD;
                    }
                }
            }
            alturaObjeto = altura;
        } catch (ArrayIndexOutOfBoundsException e) {
            // No hace nada, se usan los valores definidos por defecto
        }
        txt.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));

        txt.setForeground(colores[panel][1]);
        txt.setBackground(Color.white);
        txt.addKeyListener(this);
        txt.addFocusListener(this);

        // Scroll bars appear only when the text exceeds the visible area.
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The scroll pane repeats the visibility and enabled state, because hiding only the inner
        // area would leave an empty scroll frame on the panel.
        scrollPane.setVisible(estaVisible);
        scrollPane.setEnabled(estaHabilitado);

        txt.setLineWrap(saltoDeLinea);
        txt.setWrapStyleWord(saltaTodaLaPalabra);

        // The map holds the inner text area, so the set/get methods for areas act on it and never
        // on its scroll pane.
        objetos.put(nombre, txt);

        definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
        // As with the other components, the active tab takes layer 2 only. Here the scroll pane is
        // the component counted in cant_obj_solapa.
        if (nomSolapa.length() != 0 && panel == 2) {
            panelSolapa.add(scrollPane, r[panel]);
            cant_obj_solapa++;
        } else {
            p[panel].add(scrollPane, r[panel]);
        }
    }

    public void setAreaTxtTexto(String nombre, String texto) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            ((GuiTextArea) objetos.get(nombre)).setText(texto);
        }
    }

    public String getAreaTxtTexto(String nombre) {
        String texto = "";
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            if (((GuiTextArea) objetos.get(nombre)).getText() != null) {
                texto = ((GuiTextArea) objetos.get(nombre)).getText();
            }
        }
        return texto;
    }

    public void setAreaTxtEstado(String nombre, boolean estado) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            ((GuiTextArea) objetos.get(nombre)).setEnabled(estado);
        }
    }

    /////////////////////////////
    // Eventos para la caja de texto
    /////////////////////////////
    public void setAreaTxtFoco(String nombre) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre); // LOG de errores
        } else {
            ((GuiTextArea) objetos.get(nombre)).requestFocus();
        }
    }
    
    /**
     * Counts only GuiTextArea entries, in HashMap iteration order. An out-of-range index focuses
     * nothing.
     */
    public void setAreaTxtFoco(int indice) {
        Iterator it = objetos.keySet().iterator();
        boolean sigue = true;
        int idx =0;
        while (it.hasNext() && sigue) {
            Object obj = objetos.get(it.next());
            if (obj instanceof GuiTextArea) { // es una caja de texto
                if(indice == idx){
                    ((GuiTextArea)obj).requestFocus();
                    sigue = false;
                }
                idx++;
            }
        }
    }


    ////////////////////////
    // CheckBox
    ////////////////////////

    /**
     * Agrega un checkBox al dialogo
     * @param panel                 capa en la cual se agrega el objeto
     * @param nombre                nombre del objeto
     * @param cooX                  coordenada x
     * @param cooY                  coordenada y
     * @param ancho                 ancho del objeto
     * @param alto                  alto del objeto
     * @param estado                "0":habilitado y visible, "1":visible y deshabilitado, "2":no visible
     * @param etiqueta              etiqueta inicial
     * @param seleccionado          true:seleccionado, false:deseleccionado
     * @param toolTipText           texto a mostrar cuando tocan el objeto
     * @param fuente                nombre de la fuente
     * @param estilo                "PLAIN": normal, "BOLD": negrita
     * @param altura                tamaño del caracter
    */
    public void addCheckBox(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, 
                            String etiqueta, boolean seleccionado, String toolTipText, String fuente, 
                            String estilo, int altura){
        //////////////////////////////////
        // creacion del Objeto
        //////////////////////////////////
        GuiCheckBox chk = new GuiCheckBox(etiqueta, seleccionado, toolTipText);

        boolean estaVisible = true;
        boolean estaHabilitado = true;
        if (estado.equals("2")) {      // no visible
            estaVisible = false;
        } else if (estado.equals("1")) {  // deshabilitado
            estaHabilitado = false;
        }
        chk.setVisible(estaVisible);
        chk.setEnabled(estaHabilitado);

        String fuenteObjeto = FUENTE;
        int estiloObjeto = ESTILO;
        int alturaObjeto = aL;

        try {
            if (fuente == null) {
                // No hace nada, se usan los valores definidos por defecto
            } else {
                fuenteObjeto = fuente;
            }
            if(estilo == null){
                // No hace nada, se usan los valores definidos por defecto
            } else {
                if (estilo.equals("PLAIN")) {
                    estiloObjeto = Font.PLAIN;
                } else {
                    if (estilo.equals("BOLD")) {
                        estiloObjeto = Font.BOLD;
                    }
                }
            }
            alturaObjeto = altura;
        } catch (ArrayIndexOutOfBoundsException e) {
            // No hace nada, se usan los valores definidos por defecto
        }
        chk.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
        // No background is set, so the check box keeps its look-and-feel background, unlike the
        // text boxes, which are forced to white.
        chk.setForeground(colores[panel][1]);

        // The check box gets only a key listener from the dialog, with no focus listener.
        chk.addKeyListener(this);

        // The same rules apply as for text boxes: a duplicate name replaces the map entry, and
        // layer 2 goes to the active tab when one is named.
        objetos.put(nombre, chk);

        definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

        if (nomSolapa.length() != 0 && panel == 2) {
            panelSolapa.add(chk, r[panel]);
            cant_obj_solapa++;
        } else {
            p[panel].add(chk, r[panel]);
        }
    }
}
