package Interfaces;

import Utilidades.Imagenes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 *
 * <p>Esta clase construye una ventana de dialogo con cinco paneles
 * sobre los que se agregan los objetos de la GUI.</p>
 */
public class Finestra_JDialog extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener, PropertyChangeListener {

    /**
     * Holds a reference to this same dialog, set in the constructor. Static constants are read
     * through it.
     */
    public Finestra_JDialog finestra = null;
    /**
     * The language index, used as the second coordinate of the description tables: 0 Spanish, 1
     * English, 2 Portuguese, following the column order of those tables.
     */
    public int id = 0;
    public static final int PANEL_NORTE = 0;   /* Este panel queda por encima de los demas */
    public static final int PANEL_OESTE = 1;   /* Este panel queda a la izquierda del panel central */
    public static final int PANEL_CENTRO = 2;   /* Este panel es el principal */
    public static final int PANEL_ESTE = 3;   /* Este panel queda a la derecha del panel central */
    public static final int PANEL_SUR = 4;   /* Este panel queda por debajo de los demas */
    JPanel paneles[] = new JPanel[5];   /* Los componentes estan alojados sobre los paneles */
    GridBagLayout layouts[] = new GridBagLayout[5];   /* Cada uno tiene un layout asignado. */
    GridBagConstraints restricciones[] = new GridBagConstraints[5];   /* En cada layout se aplica la restriccionde la definicion de parametros */
    /* Estos son los posibles tipos de objeto de la GUI */
    public static final int OBJLABEL = 1;   /* Etiqueta */
    /**
     * The codes run consecutively from 1 to 27. Row code-1 of DSC_TPO_OBJ_GUI describes code, so
     * OBJBOTON = 17 reads row 16.
     */
    public static final int OBJIMAGEN = 2;   /* Imagen */
    public static final int OBJTXT = 3;   /* Campo de entrada de texto */
    public static final int OBJTXT_DATE = 4;   /* Campo de entrada de texto con image para insertar una fecha */
    public static final int OBJTXT_INT = 5;   /* Campo de entrada de texto con validacion para insertar un numero entero */
    public static final int OBJ_RESERVADO_1 = 6; /* <Future use> Objeto reservado para compatibilidad */
    public static final int OBJ_RESERVADO_2 = 7; // idem. Es necesario que el tipo de objeto sean consecutivos
    public static final int OBJ_RESERVADO_3 = 8;
    public static final int OBJ_RESERVADO_4 = 9;
    public static final int OBJ_RESERVADO_5 = 10;
    public static final int OBJTXTAREA = 11;   /* Area de texto */
    public static final int OBJCBOBOX = 12;   /* Combo */
    public static final int OBJCHECKBOX = 13;   /* Checkbox */
    public static final int OBJCORREDERA = 14;   /* Corredera */
    public static final int OBJOPCIONES = 15;   /* Opciones */
    public static final int OBJOPCIONES_ITEM = 16;   /* Opcion (Item de la instancia opciones) */
    public static final int OBJBOTON = 17;   /* Boton */
    public static final int OBJARBOL = 18;   /* Arbol */
    public static final int OBJTABLA = 19;   /* Tabla */
    public static final int OBJTABLA_COLUMNA = 20;   /* Componente de la tabla (columna) */
    public static final int OBJTABLA_COMBO = 21;   /* Combo incluido como celda dentro de la tabla */
    public static final int OBJTABLA_ARBOL = 22;   /* Arbol como tabla */
    public static final int OBJTABLA_ARBOL_COLUMNA = 23;   /* Components del arbol como tabla (columna) */
    public static final int OBJSOLAPAS = 24;   /* Solapa (contenedor de varios objetos) */
    public static final int OBJSOLAPA = 25;   /* Solapa */
    public static final int OBJ_RESERVADO_6 = 26; /* <Future use> Objeto reservado para compatibilidad */
    public static final int OBJ_RESERVADO_7 = 27; // idem. Es necesario que el tipo de objeto sean consecutivos

    /* Cada uno de los tipos de objeto posee una descripcion (cadena) en cada idioma */
    public static final String[][] DSC_TPO_OBJ_GUI = {
        {"Etiqueta",
            "Label",
            "Etiqueta"},
        {"Imagen",
            "Image",
            "Imagem"},
        {"Caja de texto String",
            "Textbox String",
            "Caixa de texto String"},
        {"Caja de texto date",
            "Textcalendar",
            "Caixa de texto date"},
        {"Caja de texto Integer",
            "Integer textbox",
            "Caixa de texto Integer"},
        {"Reservado",
            "Reservated",
            "Reservado"},
        {"Reservado",
            "Reservated",
            "Reservado"},
        {"Reservado",
            "Reservated",
            "Reservado"},
        {"Reservado",
            "Reservated",
            "Reservado"},
        {"Reservado",
            "Reservated",
            "Reservado"},
        {"Area de texto",
            "Textarea",
            "Área de texto"},
        {"Combo",
            "Combo",
            "Combo"},
        {"Checkbox",
            "Checkbox",
            "Checkbox"},
        {"Corredera",
            "Slider",
            "Deslizante"},
        {"Opciones",
            "Option button",
            "Opções"},
        {"Opciones - Item",
            "Option button - Item",
            "Opcões - Item"},
        {"Botón",
            "Button",
            "Botão"},
        {"Árbol",
            "Tree",
            "Árvore"},
        {"Tabla",
            "Table",
            "Tabela"},
        {"Tabla - columna",
            "Table - column",
            "Tabela - coluna"},
        {"Tabla - combo",
            "Table - combo",
            "Tabela - combo"},
        {"Tabla-Arbol",
            "Tree table",
            "Tabela - Árvore"},
        {"Tabla-Arbol - columna",
            "Tree table - column",
            "Tabela - Árvore - coluna"},
        {"Solapas",
            "",
            "Abas"},
        {"Solapa",
            "",
            "Abas"},
        {"Reservado",
            "Reservated",
            "Reservado"},
        {"Reservado",
            "Reservated",
            "Reservado"}};
    /* Fin de los tipos de objetos de GUI */
    /* Estos son los botones de la finestra */
    public GuiBoton cmdAce;
    public GuiBoton cmdCan;
    public GuiBoton cmdAyu;
    public GuiBoton cmdSal;
    public GuiBoton cmdAgr;
    public GuiBoton cmdMod;
    public GuiBoton cmdEli;
    public GuiBoton cmdTod;
    public GuiBoton cmdGua;
    public GuiBoton cmdImport;
    public GuiBoton cmdSi;
    public GuiBoton cmdNo;
    public GuiBoton cmdImp;
    public GuiBoton cmdSig;
    public GuiBoton cmdInicio;
    public GuiBoton cmdAnterior;
    public GuiBoton cmdPosterior;
    public GuiBoton cmdFin;
    public GuiBoton cmdCopiar;
    /**
     * The field is initialised from SIN_BOTONES, which is declared later. This is valid because
     * SIN_BOTONES is a compile-time constant.
     */
    private int tipoBotonera = SIN_BOTONES;
    /* Estos son los tipos de botones de la finestra */
    public static final int SIN_BOTONES = 0;   /* Tipo de botonera:Sin botones en la finestra */
    /**
     * These codes index the rows of DSC_TPO_BOTONES directly, from 0 to 12.
     */
    public static final int ACEPTAR = 1;   /* Tipo de botonera:Aceptar		*/
    public static final int ACEPTAR_SALIR = 2;   /* Tipo de botonera:Aceptar-Salir		*/
    public static final int ACEPTAR_AYUDA_SALIR = 3;   /* Tipo de botonera:Aceptar-Ayuda-Salir		*/
    public static final int ACEPTAR_CANCELAR_AYUDA_SALIR = 4;   /* Tipo de botonera:Aceptar-Cancelar-Ayuda-Salir      */
    public static final int ACEPTAR_ELIMINAR_AYUDA_SALIR = 5;   /* Tipo de botonera:Aceptar-Eliminar-Ayuda-Salir	*/
    public static final int GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR = 6;	/* Tipo de botonera:Guardar-Eliminar-Cancelar-Ayuda-Salir      */
    public static final int GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR = 7;	/* Tipo de botonera:Guardar-Importar-Cancelar-Ayuda-Salir      */
    public static final int IMPRIMIR_AYUDA_SALIR = 8;   /* Tipo de botonera:Imprimir-Ayuda-Salir */
    public static final int ABM = 9;   /* Tipo de botonera:ABM     	*/
    public static final int SI_NO = 10;   /* Tipo de botonera: SI - NO			*/
    public static final int SIGUIENTE_SALIR = 11;   /* Tipo de botonera: SIGUIENTE - SALIR	*/
    public static final int ABM_COPIAR = 12;   /* Tipo de botonera:ABM con copiar     	*/
    // Estos son los texto de los botones de la finestra en los distintos idiomas
    public static final String[][] DSC_TPO_BOTONES = {
        {"Sin botones",
            "Without botton",
            "Sem botões"},
        {"Aceptar",
            "Accept",
            "Aceitar"},
        {"Aceptar-Salir",
            "Accept-Exit",
            "Aceitar-Sair"},
        {"Aceptar-Ayuda-Salir",
            "Accept-Help-Exit",
            "Aceitar-Ajuda-Sair"},
        {"Aceptar-Cancelar-Ayuda-Salir",
            "Accept-Cancel-Help-Exit",
            "Aceitar-Cancelar-Ajuda-Sair"},
        {"Aceptar-Eliminar-Ayuda-Salir",
            "Accept-Delete-Help-Exit",
            "Aceitar-Eliminar-Ajuda-Sair"},
        {"Guardar-Eliminar-Cancelar-Ayuda-Salir",
            "Save-Delete-Cancel-Help-Exit",
            "Salvar-Eliminar-Cancelar-Ajuda-Sair"},
        {"Guardar-Importar-Cancelar-Ayuda-Salir",
            "Save-Import-Cancel-Help-Exit",
            "Salvar-Importar-Cancelar-Ajuda-Sair"},
        {"Imprimir-Ayuda-Salir",
            "Print-Help-Exit",
            "Imprimir-Ajuda-Sair"},
        {"ABM",
            "ABM",
            "ABM"},
        {"Si-No",
            "Yes-No",
            "Sim-Não"},
        {"Siguiente-Salir",
            "Next-Exit",
            "Seguinte-Sair"},
        {"ABM con copiar",
            "ABM with copy",
            "ABM com cópia"}};

    /* Indices de los botones */
    public static final int BOTON_ACEPTAR = 0;   /* Aceptar            	*/
    /**
     * These indices select rows of BOT_GUI, so BOTON_COPIAR = 18 must remain the last row.
     */
    public static final int BOTON_AGREGAR = 1;   /* Agregar            	*/
    public static final int BOTON_MODIFICAR = 2;   /* Modificar           	*/
    public static final int BOTON_ELIMINAR = 3;   /* Eliminar            	*/
    public static final int BOTON_TODOS = 4;   /* Todos             	*/
    public static final int BOTON_GUARDAR = 5;   /* Guardar            	*/
    public static final int BOTON_CANCELAR = 6;   /* Cancelar                   */
    public static final int BOTON_AYUDA = 7;   /* Ayuda                      */
    public static final int BOTON_SALIR = 8;   /* Salir        		*/
    public static final int BOTON_IMPORTAR = 9; /* Importar	 		*/
    public static final int BOTON_SI = 10;   /* Si				*/
    public static final int BOTON_NO = 11;   /* No				*/
    public static final int BOTON_IMPRIMIR = 12; /* Imprimir			*/
    public static final int BOTON_SIGUIENTE = 13;   /* Siguiente			*/
    public static final int BOTON_INICIO = 14;   /* Inicio			        */
    public static final int BOTON_ANTERIOR = 15;   /* Anterior			*/
    public static final int BOTON_POSTERIOR = 16;   /* Posterior			*/
    public static final int BOTON_FIN = 17;   /* Fin				*/
    public static final int BOTON_COPIAR = 18;   /* Copiar			        */
    public static final String[][] BOT_GUI = {
        {"Aceptar",
            "Accept",
            "Aceitar"},
        {"Agregar",
            "Add",
            "Agregar"},
        {"Modificar",
            "Modify",
            "Modificar"},
        {"Eliminar",
            "Delete",
            "Eliminar"},
        {"Todos",
            "All",
            "Todos"},
        {"Guardar",
            "Save",
            "Salvar"},
        {"Cancelar",
            "Cancel",
            "Cancelar"},
        {"Ayuda",
            "Help",
            "Ajuda"},
        {"Salir",
            "Exit",
            "Sair"},
        {"Importar",
            "Import",
            "Importar"},
        {"Si",
            "Yes",
            "Sim"},
        {"No",
            "No",
            "Não"},
        {"Imprimir",
            "Print",
            "Imprimir"},
        {"Siguiente",
            "Next",
            "Seguinte"},
        {"|<",
            "|<",
            "|<"},
        {"<",
            "<",
            "<"},
        {">",
            ">",
            ">"},
        {">|",
            ">|",
            ">|"},
        {"Copiar",
            "Copy",
            "Copiar"}};
    /* El estado del objeto es cadena */
    public static final String OBJENABLED = "0";   /* Habilitado	*/
    /**
     * States are strings, and their numeric value indexes DSC_ESTADOS. For example, "2" maps to
     * row 2, "No visible".
     */
    public static final String OBJDISABLED = "1";   /* No habilitado 	*/
    public static final String OBJNOVISIBLE = "2";   /* No visible		*/
    /* Cada uno de los estados del objeto se puede expresar en un idioma */
    /**
     * Este arreglo define los estados de los objetos. La primera coordenada es
     * el indice del estado del objeto y la segunda es el idioma
     */
    public static final String[][] DSC_ESTADOS = {
        {"Habilitado",
            "Enabled",
            "Habilitado"},
        {"No habilitado",
            "Disabled",
            "Desabilitado"},
        {"No visible",
            "Not visible",
            "Invisível"},};
    // Definicion de la apariencia de la GUI
    public static final String[] FUENTES = {
        "Verdana",
        "Arial",
        "Tahoma",
        "Monospaced",
        "Arial Unicode MS"
    };   // Opciones de fuentes
    /**
     * Index 4 of FUENTES, so the default font for all components is "Arial Unicode MS".
     */
    private static String FUENTE = FUENTES[4];   // Fuente para objetos GUI. Por default se usa Arial Unicode MS
    private static int ESTILO = Font.PLAIN;   // Estilo de fuente para objetos non botones GUI. Por default se usa normal
    // Estilos de fuente para el objeto
    public static final String[] ESTILOS = {
        "PLAIN",
        "BOLD"};
    /**
     * The label height is in points, and callers of addEtiqueta and addImagen override it through
     * altura.
     */
    private static int tamanoLetra = 12;   // Altura de fuente para objetos non botones GUI
    private static int tamanoBoton = 11;   // Altura de fuente para objetos botones GUI
    private static int tamanoTitulo = 14;   // Altura de fuente para el titulo
    // Colores preestablecidos al iniciar la ventana
    private static Color COLOR_GUI_FUENTE = new Color(0, 0, 0);   // color de fuente para objetos GUI
    public static Color COLOR_GUI_FONDO = new Color(233, 237, 239);   // color de fondo para objetos GUI
    private static Color COLOR_GUI_BOTON = new Color(200, 208, 216);   // color de fondo para botonera GUI
    // Color de la paleta de la GUI
    private static Color[][] colores = {
        {COLOR_GUI_FONDO,
            COLOR_GUI_FUENTE,
            COLOR_GUI_BOTON},
        {COLOR_GUI_FONDO,
            COLOR_GUI_FUENTE,
            COLOR_GUI_BOTON},
        {COLOR_GUI_FONDO,
            COLOR_GUI_FUENTE,
            COLOR_GUI_BOTON},
        {COLOR_GUI_FONDO,
            COLOR_GUI_FUENTE,
            COLOR_GUI_BOTON},
        {COLOR_GUI_FONDO,
            COLOR_GUI_FUENTE,
            COLOR_GUI_BOTON
        }};
// Definicion de direcciones de Imagenes
    public static String IMG_ATENCION = System.getProperty("user.dir") + "/Imagenes/Atencion.gif";   // Icono de Atencion
    public static String IMG_INFO = System.getProperty("user.dir") + "/Imagenes/Info.gif";   // Icono de Informe
    public static String IMG_PREGUNTA = System.getProperty("user.dir") + "/Imagenes/Pregunta.gif";   // Icono de Pregunta
    // Definicion de la fuentes finales de la GUI.
    Font fBoton = new Font(FUENTE, ESTILO, tamanoBoton);   // Fuente de los botones
// keep a count of number of frames for determining offset
    static int openFrameCount = 0;
    /**
     * The pixel step between consecutive dialogs on both axes.
     */
    static final int xOffset = 30, yOffset = 30; // el tama~no de offset de una ventana a la siguiente
    private String titulo = "";
    /**
     * All GUI components are registered here by their name, and every getter and setter looks them
     * up by that key.
     */
    private HashMap<String, Object> objetos = new HashMap<String, Object>();
    private HashMap<String, Object[]> acciones = new HashMap<String, Object[]>();
    private HashMap<String, Object[]> accionesBotonera = new HashMap<String, Object[]>();
    private HashMap<Object, Object[]> accionesDeTeclasSobreVentanas = new HashMap<Object, Object[]>();
    private String nomSolapa = "";
    private JPanel panelSolapa = null;
    private int cant_obj_solapa = 0;
    private int max_obj_solapa = 0;
    JFrame frame = null;
    private int cantidadScrolls = 0;           // A los scrolls se les asigno numero secuentical
    /**
     * The spare height in pixels is left below scrolled content so labels can still be added at
     * the end.
     */
    private int holguraScrolls = 5;            // Altura de holgura para dejar agregar etiquetas al final de un panel con scroll
    private int maxCantScrollsXsolapa = 3;     // Cantidad de scrolls maxima permitida en una solapa
    public boolean agrega;

    /**
     * Constructor de la ventana interna
     *
     * @param padre Objeto JFrame que se coloca como principal de la ventana
     * interna
     * @param modal Es true si la ventana es modal y false, si no
     * @param idioma Es el indice del idioma de la ventana
     */
    public Finestra_JDialog(JFrame padre, boolean modal, int idioma) {
        // openFrameCount is static and incremented before use, so the first dialog is titled
        // "Ventana #1". The count is shared by every dialog in the JVM.
        super(padre, "Ventana #" + (++openFrameCount), modal);
        finestra = this;
        id = idioma;

        frame = padre;
        String[] nombresPaneles = {"North", "West", "Center", "East", "South"};
        /* Creacion y personalizacion de los paneles */
        for (int i = 0; i < 5; i++) {
            // Each of the five panels is added under its BorderLayout name, so index i of paneles, layouts, restricciones
            // and colores must match nombresPaneles[i]. For example, PANEL_CENTRO = 2 lands in
            // "Center". Reordering either list moves every caller's components to a different
            // edge.
            getContentPane().add(nombresPaneles[i], paneles[i] = new JPanel(layouts[i] = new GridBagLayout()));
            paneles[i].setFont(new Font(FUENTE, ESTILO, tamanoLetra));
            /* Creacion y personalizacion de las restricciones de los layout */
            (restricciones[i] = new GridBagConstraints()).gridwidth = 1;
            restricciones[i].gridheight = 1;
            restricciones[i].gridx = 0;
            restricciones[i].gridy = 0;
            // The margins are 2 px above and below and 4 px to the left and right.
            restricciones[i].insets = new Insets(2, 4, 2, 4);   // Para agregar 2 pixels de margen arriba y abajo
            restricciones[i].fill = GridBagConstraints.NONE;
            restricciones[i].anchor = GridBagConstraints.WEST;
            // colores has exactly five rows, one per panel, so the panel index also selects the
            // palette row. Column 0 is the background, column 1 the foreground and column 2 the
            // button bar.
            paneles[i].setBackground(colores[i][0]);
        }

        //Place the first finestra interna somewhere
        setSize(300, 300);
        setResizable(false);
        // Each new dialog is shifted 30 px right and down from the previous one. The third dialog
        // opens at (90, 90).
        setLocation(xOffset * (openFrameCount), yOffset * (openFrameCount));
        //Reset openFrameCount so windows never go offscreen when resolution is small
        if (openFrameCount > 10) {
            openFrameCount = 0;
        }
    }


    /* Agrega un objeto etiqueta a la GUI.
     * panel		Es el layout en el cual se ubica la etiqueta (<win.>.PANEL_NORTE;
     *			<win.>PANEL_OESTE; <win.>.PANEL_CENTRO; <win.>.PANEL_ESTE; <win.>PANEL_SUR)
     * nombre		Es el identificador de la etiqueta
     * cooX		Es la coordenada X en la grilla del layout
     * cooY		Es la coordenada Y en la grilla del layout
     * ancho		Es la cantidad de cuadrados ancho de la etiqueta
     * alto		Es la cantidad de cuadrados alto de la etiqueta
     * estado	Es el estado inicial de la etiqueta
     * texto	Es la leyenda de la etiqueta
     */
    public void addEtiqueta(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado,
            String texto, String fuente, String estilo, int altura) {

        GuiLabel eti = new GuiLabel(texto, SwingConstants.RIGHT);
        boolean estaVisible = true;
        boolean estaHabilitado = true;
        // estado is compared with equals on the receiver, so a null estado throws
        // NullPointerException. "2" hides the component, "1" only disables it, and any other value
        // leaves it visible and enabled.
        if (estado.equals(finestra.OBJNOVISIBLE)) {
            estaVisible = false;
        } else {
            if (estado.equals(finestra.OBJDISABLED)) {
                estaHabilitado = false;
            }    // fin if estado...
        }


        eti.setVisible(estaVisible);
        eti.setEnabled(estaHabilitado);
        String fuenteObjeto = FUENTE;
        int estiloObjeto = ESTILO;
        int alturaObjeto = tamanoLetra;
        // None of these statements indexes an array, so the ArrayIndexOutOfBoundsException handler
        // never runs here. A null fuente or estilo keeps the class defaults, but altura is always
        // taken as given, even 0.
        try {
            if (fuente != null) {
                fuenteObjeto = fuente;
            }
            // Only the exact strings "PLAIN" and "BOLD" change the style. Any other text keeps
            // ESTILO.
            if (estilo != null && estilo.equals("PLAIN")) {
                estiloObjeto = Font.PLAIN;
            } else {
                if (estilo != null && estilo.equals("BOLD")) {
                    estiloObjeto = Font.BOLD;
                }
            }
            alturaObjeto = altura;
        } catch (ArrayIndexOutOfBoundsException e) {
        }

        eti.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
        // The label colour comes from the palette row of the panel it is placed in. A panel
        // outside 0..4 throws here, before the label is registered or laid out.
        eti.setForeground(colores[panel][1]);

        // objetos is keyed by name. Reusing a name replaces the earlier entry in the map, but the
        // earlier component stays in its panel.
        objetos.put(nombre, eti);

        // The grid position must be set on restricciones[panel] before the add below, because that add reads
        // those constraints.
        definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
        // While a tab is open (nomSolapa is not empty), central-panel components go into the tab
        // panel instead of paneles[2], and are counted in cant_obj_solapa. Components for the other
        // panels are not affected by an open tab.
        if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
            panelSolapa.add(eti, restricciones[panel]);
            if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
        } else {
            paneles[panel].add(eti, restricciones[panel]);
        }    // fin if nomSolapa ...

    }

    public void setEtiquetaTexto(String nombre, String texto) {
        // Every lookup by name logs to stderr and does nothing when the name is unknown. A name
        // registered for a different component type fails the cast with ClassCastException.
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre);
        } else {
            ((GuiLabel) objetos.get(nombre)).setText(texto);
        }
    }

    public String getEtiquetaTexto(String nombre) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre);
            // An unknown name returns an empty string instead of null, so callers can use the
            // result without a null check.
            return "";
        }
        return ((GuiLabel) objetos.get(nombre)).getText();
    }

    public void setEtiquetaColor(String nombre, Color color) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre);
        } else {
            ((GuiLabel) objetos.get(nombre)).setForeground(color);
        }
    }


    /**
     * This recolours every GuiLabel in objetos. That includes image labels, which are also
     * GuiLabel instances.
     */
    public void setEtiquetasColor(Color color) {
        Iterator it = objetos.keySet().iterator();
        Object obj;
        while (it.hasNext()) {
            obj = objetos.get(it.next());
            if (obj instanceof GuiLabel) {
                ((GuiLabel) obj).setForeground(color);
            }
        }
    }

    /* Agrega un objeto imagen a la GUI.
     * panel		Es el layout en el cual se ubica la imagen (<win.>.PANEL_NORTE;
     *			<win.>PANEL_OESTE; <win.>.PANEL_CENTRO; <win.>.PANEL_ESTE; <win.>PANEL_SUR)
     * nombre		Es el identificador de la imagen
     * cooX		Es la coordenada X en la grilla del layout
     * cooY		Es la coordenada Y en la grilla del layout
     * ancho		Es la cantidad de cuadrados ancho de la imagen
     * alto		Es la cantidad de cuadrados alto de la imagen
     * estado	Es el estado inicial de la imagen
     * urlImagen        Es la url de la imagen a mostrar
     * anchoImagen      Es el ancho de la imagen
     * altoImagen       Es el alto de la imagen
     */
    public void addImagen(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado,
            String urlImagen, int anchoImagen, int altoImagen, boolean asignaMarco, String fuente, String estilo, int altura) {

        // This path uses cargarImagenLight, while the two-argument setImagen uses cargarImagen.
        // The initial image and later replacements can therefore be loaded differently.
        Image img = Imagenes.cargarImagenLight(urlImagen);
        ImageIcon icono = new ImageIcon(img);
        // The label is built from the icon with its own width and height. ancho and alto below are
        // grid cells, not pixels.
        GuiLabel eti = new GuiLabel(icono, anchoImagen, altoImagen, asignaMarco);
        boolean estaVisible = true;
        boolean estaHabilitado = true;
        if (estado.equals(finestra.OBJNOVISIBLE)) {
            estaVisible = false;
        } else {
            if (estado.equals(finestra.OBJDISABLED)) {
                estaHabilitado = false;
            }    // fin if estado...
        }


        eti.setVisible(estaVisible);
        eti.setEnabled(estaHabilitado);
        String fuenteObjeto = FUENTE;
        int estiloObjeto = ESTILO;
        int alturaObjeto = tamanoLetra;
        try {
            if (fuente != null) {
                fuenteObjeto = fuente;
            }
            if (estilo != null && estilo.equals("PLAIN")) {
                estiloObjeto = Font.PLAIN;
            } else {
                if (estilo != null && estilo.equals("BOLD")) {
                    estiloObjeto = Font.BOLD;
                }
            }
            alturaObjeto = altura;
        } catch (ArrayIndexOutOfBoundsException e) {
        }

        eti.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
        // Image labels get a fixed white foreground regardless of the panel palette.
        eti.setForeground(Color.white);
        eti.setForeground(Color.white);

        objetos.put(nombre, eti);

        definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
        if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
            panelSolapa.add(eti, restricciones[panel]);
            if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
        } else {
            paneles[panel].add(eti, restricciones[panel]);
        }    // fin if nomSolapa ...

    }

    public void setImagen(String nombre, String url) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre);
        } else {
            // The image is reloaded from the URL without a target size. The overload below passes
            // ancho and alto to the loader.
            ImageIcon icono = new ImageIcon(Imagenes.cargarImagen(url));
            ((GuiLabel) objetos.get(nombre)).cambiarImagen(icono);
        }
    }

    public void setImagen(String nombre, String url, int ancho, int alto) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre);
        } else {
            ImageIcon icono = new ImageIcon(Imagenes.cargarImagenLight(url, ancho, alto));
            ((GuiLabel) objetos.get(nombre)).cambiarImagen(icono);
        }
    }

    /**
     * The icon is passed through as given, without loading or scaling.
     */
    public void setImagen(String nombre, ImageIcon imagen) {
        if (objetos.get(nombre) == null) {
            System.err.println("No se encontro el objeto " + nombre);
        } else {
            ((GuiLabel) objetos.get(nombre)).cambiarImagen(imagen);
        }
    }

    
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
        if (estado.equals(OBJNOVISIBLE)) {      // no visible
            estaVisible = false;
        } else if (estado.equals(OBJDISABLED)) {  // deshabilitado
            estaHabilitado = false;
        }
        txt.setVisible(estaVisible);
        txt.setEnabled(estaHabilitado);

        // Start from the class defaults and override each one only when the caller supplies it.
        String fuenteObjeto = FUENTE;
        int estiloObjeto = ESTILO;
        int alturaObjeto = tamanoLetra;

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
            // rather than the default tamanoLetra.
            alturaObjeto = altura;
        } catch (ArrayIndexOutOfBoundsException e) {
            // No hace nada, se usan los valores definidos por defecto
        }
        txt.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
        // The text colour comes from column 1 of the colour row for this layer, so panel must
        // index both paneles/restricciones and colores.
        txt.setForeground(colores[panel][1]);
        txt.setBackground(Color.white);
        // The dialog itself receives the key and focus events of every text box it builds.
        txt.addKeyListener(this);
        txt.addFocusListener(this);
        //////////////////////////////////////////////////
        // añadiendo caja de texto al dialogo y al mapa de objetos
        //////////////////////////////////////////////////
        objetos.put(nombre, txt);

        // This fills restricciones[panel] for this component and must run before add, because the layout reads
        // the constraints at the moment the component is added.
        definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

        // Only layer 2 is redirected to the active tab. Other layers always go to their own panel.
        if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
            panelSolapa.add(txt, restricciones[panel]);
            if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
        } else {
            paneles[panel].add(txt, restricciones[panel]);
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
        if (estado.equals(OBJNOVISIBLE)) {      // no visible
            estaVisible = false;
        } else if (estado.equals(OBJDISABLED)) {  // deshabilitado
            estaHabilitado = false;
        }
        txt.setVisible(estaVisible);
        txt.setEnabled(estaHabilitado);

        String fuenteObjeto = FUENTE;
        int estiloObjeto = ESTILO;
        int alturaObjeto = tamanoLetra;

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

        if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
            panelSolapa.add(txt, restricciones[panel]);
            if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
        } else {
            paneles[panel].add(txt, restricciones[panel]);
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
        if (estado.equals(OBJNOVISIBLE)) {      // no visible
            estaVisible = false;
        } else if (estado.equals(OBJDISABLED)) {  // deshabilitado
            estaHabilitado = false;
        }
        txt.setVisible(estaVisible);
        txt.setEnabled(estaHabilitado);

        String fuenteObjeto = FUENTE;
        int estiloObjeto = ESTILO;
        int alturaObjeto = tamanoLetra;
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

        if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
            panelSolapa.add(txt, restricciones[panel]);
            if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
        } else {
            paneles[panel].add(txt, restricciones[panel]);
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
        if (estado.equals(OBJNOVISIBLE)) {      // no visible
            estaVisible = false;
        } else if (estado.equals(OBJDISABLED)) {  // deshabilitado
            estaHabilitado = false;
        }
        txt.setVisible(estaVisible);
        txt.setEnabled(estaHabilitado);

        String fuenteObjeto = FUENTE;
        int estiloObjeto = ESTILO;
        int alturaObjeto = tamanoLetra;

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
        if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
            panelSolapa.add(scrollPane, restricciones[panel]);
            if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
        } else {
            paneles[panel].add(scrollPane, restricciones[panel]);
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
        if (estado.equals(OBJNOVISIBLE)) {      // no visible
            estaVisible = false;
        } else if (estado.equals(OBJDISABLED)) {  // deshabilitado
            estaHabilitado = false;
        }
        chk.setVisible(estaVisible);
        chk.setEnabled(estaHabilitado);

        String fuenteObjeto = FUENTE;
        int estiloObjeto = ESTILO;
        int alturaObjeto = tamanoLetra;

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

        if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
            panelSolapa.add(chk, restricciones[panel]);
            if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
        } else {
            paneles[panel].add(chk, restricciones[panel]);
        }
    }
    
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
        if (       estado.equals(OBJNOVISIBLE) ) estaVisible = false;
        else if (  estado.equals(OBJDISABLED) ) estaHabilitado = false;
        bto.setVisible(estaVisible);
        bto.setEnabled(estaHabilitado);
        String fuenteObjeto = Finestra_JDialog.FUENTE;
        int    estiloObjeto = Finestra_JDialog.ESTILO;
        int    alturaObjeto = Finestra_JDialog.tamanoLetra;
        try
        {
            if (fuente  != null) fuenteObjeto = fuente;
            // A style other than "PLAIN" or "BOLD", or a null style, keeps the default ESTILO. A
            // null font name keeps FUENTE. The height is always taken from altura, so 0 replaces
            // the default tamanoLetra of 12.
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
        // This must run before the add below, because it fills restricciones[panel], the constraints that add
        // uses. restricciones is shared per panel, so each add reuses the same constraints object.
        definirParametrosObjeto (panel, cooX, cooY, ancho, alto);
        if (this.nomSolapa.length() != 0 && panel == PANEL_CENTRO)
        {
            // While a tab group is open (nomSolapa not empty), widgets for panel 2 go into
            // panelSolapa instead of paneles[2], and cant_obj_solapa counts them. Other panels always go
            // straight into paneles[panel].
            this.panelSolapa.add (bto, restricciones[panel]);
            if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
        }
        else
            paneles[panel].add (bto, restricciones[panel]);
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
        if (estado.equals(OBJNOVISIBLE) ) estaVisible = false;
        else if (  estado.equals(OBJDISABLED) ) estaHabilitado = false;
        corr.setVisible(estaVisible);
        corr.setEnabled(estaHabilitado);
        String fuenteObjeto = Finestra_JDialog.FUENTE;
        int    estiloObjeto = Finestra_JDialog.ESTILO;
        int    alturaObjeto = Finestra_JDialog.tamanoLetra;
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
        if (this.nomSolapa.length() != 0 && panel == PANEL_CENTRO)
        {
            this.panelSolapa.add (corr, restricciones[panel]);
            if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
        }
        else
            paneles[panel].add (corr, restricciones[panel]);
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
        if (       estado.equals(OBJNOVISIBLE) ) estaVisible = false;
        else if (  estado.equals(OBJDISABLED) ) estaHabilitado = false;
        cbo.setVisible(estaVisible);
        cbo.setEnabled(estaHabilitado);
        String fuenteObjeto = Finestra_JDialog.FUENTE;
        int    estiloObjeto = Finestra_JDialog.ESTILO;
        int    alturaObjeto = Finestra_JDialog.tamanoLetra;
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
        cbo.setForeground (colores[PANEL_CENTRO][1]);
        cbo.setBackground (Color.white);
        cbo.addKeyListener (this);
        objetos.put (nombre, cbo);
        definirParametrosObjeto (panel, cooX, cooY, ancho, alto);
        if (this.nomSolapa.length() != 0 && panel == PANEL_CENTRO)
        {
            this.panelSolapa.add (cbo, restricciones[panel]);
            if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
        }
        else
            paneles[panel].add (cbo, restricciones[panel]);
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
                    return ((GuiCombo)objetos.get(nombre)).getSelectedItem().toString(); // salimos del metodo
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
        if (       estado.equals(OBJNOVISIBLE) ) estaVisible = false;
        else if (  estado.equals(OBJDISABLED) ) estaHabilitado = false;
        cbo.setVisible(estaVisible);
        cbo.setEnabled(estaHabilitado);
        String fuenteObjeto = Finestra_JDialog.FUENTE;
        int    estiloObjeto = Finestra_JDialog.ESTILO;
        int    alturaObjeto = Finestra_JDialog.tamanoLetra;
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
        cbo.setForeground (colores[PANEL_CENTRO][1]);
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

	/**
	 * Permite agregar una tabla en la ventana
	 */
	public void addTabla(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, int anchoTabla, int altoTabla, String fuente, String estilo, int altura){
		// Creo la tabla y todo lo necesario para su correcto funcionamiento
		TablaModelo dtm=new TablaModelo(this);
		// The table is built against its own model, and the model is given this window, so edits
		// on the model side can reach this dialog's listeners.
		Tabla tbl=new Tabla(dtm, nombre, anchoTabla, altoTabla, 0);
		boolean estaVisible=true, estaHabilitado=true;
		// estado is a code string: "2" hides the object, "1" keeps it visible but disabled, and
		// any other value leaves it visible and enabled. A null estado throws NullPointerException
		// here.
		if (estado.equals(OBJNOVISIBLE)) estaVisible=false; else if (estado.equals(OBJDISABLED)) estaHabilitado=false;
		tbl.setVisible(estaVisible); tbl.setEnabled(estaHabilitado); // Establezco el estado del objeto
		// The defaults come from the class statics: font FUENTE, plain style and size tamanoLetra, which is
		// 12. A null fuente or estilo keeps the default, and estilo only takes effect when it is
		// exactly "PLAIN" or "BOLD".
		String fuenteObjeto=FUENTE; int estiloObjeto=ESTILO; int alturaObjeto=tamanoLetra;
		try {
			// Nothing in this block indexes an array, so the empty catch never fires. A size
			// passed as altura always replaces tamanoLetra, even 0.
			if (fuente!=null) fuenteObjeto=fuente; if (estilo!=null && estilo.equals("PLAIN")) estiloObjeto=Font.PLAIN; else if (estilo!=null && estilo.equals("BOLD")) estiloObjeto=Font.BOLD;
			alturaObjeto=altura;
		} catch (ArrayIndexOutOfBoundsException error) {}
		tbl.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto)); // Establezco la fuente del objeto
		// colores[panel] must exist for the panel index; entry 0 is the background and entry 1 the
		// foreground, as addSolapa uses them. A panel index beyond the array throws before the
		// table is registered.
		tbl.setForeground(colores[panel][1]);
		tbl.setBackground(Color.white);
		// Lo agrego a un scroll pane para que al ser muy grande la tabla me aparezcan scrolls
		JScrollPane scrollPane=new JScrollPane(tbl);
		// The vertical bar is always shown so the viewport width stays fixed. Because auto-resize
		// is switched off below, a horizontal bar appears only when the column widths add up to
		// more than the viewport.
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS); // Le agrego las barras de desplazamiento
		// The scroll pane takes the same state as the table. Otherwise a hidden table would still
		// leave an empty, visible scroll frame in the layout.
		scrollPane.setVisible(estaVisible); scrollPane.setEnabled(estaHabilitado); // Establezco el estado del objeto
		// En el HashMap coloco un nombre como palabra clave y como valor al objeto
		objetos.put(nombre, tbl);
		// Seteo los parametros de la tabla
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		// Agrego la tabla a la ventana
		if (nomSolapa.length()!=0 && panel==PANEL_CENTRO) {panelSolapa.add(scrollPane, restricciones[panel]); if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";} else paneles[panel].add(scrollPane, restricciones[panel]);
		// With auto-resize off, the widths given in addTablaColumna are kept as they are instead
		// of being squeezed into the viewport.
		tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // Desactivo el ajuste automatico del ancho de las columnas
		cantidadScrolls++; // Aumento el contador
	}
	/**
	 * Permite agregar una columna en una tabla determinada.
	 */
	public void addTablaColumna(String nombreTabla, String titulo, int ancho, boolean editable, Class tipoDato){
		// Every table accessor looks the name up in objetos and casts it to Tabla. An unknown name
		// only prints to stderr, while a name that belongs to another kind of object throws
		// ClassCastException.
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla); else ((Tabla) objetos.get(nombreTabla)).addColumna(titulo, ancho, editable, tipoDato);
	}
	/**
	 * Permite agregar una fila a una tabla determinada.
	 */
	public void addTablaFila(String nombreTabla, Object[] fila){
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla); else ((Tabla) objetos.get(nombreTabla)).addFila(fila);
	}
	/**
	 * Permite obtener una fila completa de una tabla determinada.
	 */
	public Object[] getTablaFila(String nombreTabla, int fila){
		// This returns null when the name is unknown, so the caller must check for it. A row index
		// out of range throws in getValueAt.
		Object[] row=null;
		if (objetos.get(nombreTabla)!=null) {
			row=new Object[((Tabla) objetos.get(nombreTabla)).getColumnCount()];
			for(int i=0; i<((Tabla) objetos.get(nombreTabla)).getColumnCount(); i++) row[i]=((Tabla) objetos.get(nombreTabla)).getValueAt(fila, i);
		} else System.err.println("No se encontro el objeto "+nombreTabla);
		return row;
	}
	/**
	 * Permite eliminar una fila de una tabla determinada.
	 */
	public void delTablaFila(String nombreTabla, int fila){
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla); else ((Tabla) objetos.get(nombreTabla)).delFila(fila);
	}
	/**
	 * Permite retornar la cantidad de filas de una tabla determinada.
	 */
	public int getTablaCantidadDeFilas(String nombreTabla){
		// An unknown table reports 0 rows, the same as an empty table, so callers cannot tell the
		// two apart.
		if (objetos.get(nombreTabla)==null) {System.err.println("No se encontro el objeto "+nombreTabla); return 0;} else return ((Tabla) objetos.get(nombreTabla)).getRowCount();
	}
	/**
	 * Permite obtener una tabla determinada.
	 */
	public Object[][] getTabla(String nombreTabla){
		// This is a snapshot taken in model order, with rows first and then columns. A table with
		// no rows gives an array of length 0, not null.
		Object[][] tabla=null;
		if (objetos.get(nombreTabla)==null) {
			System.err.println("No se encontro el objeto "+nombreTabla);
			return tabla;
		} else tabla=new Object[((Tabla) objetos.get(nombreTabla)).getRowCount()][((Tabla) objetos.get(nombreTabla)).getColumnCount()];
		for(int i=0; i<((Tabla) objetos.get(nombreTabla)).getRowCount(); i++) for(int j=0; j<((Tabla) objetos.get(nombreTabla)).getColumnCount(); j++) tabla[i][j]=((Tabla) objetos.get(nombreTabla)).getValueAt(i, j);
		return tabla;
	}
	/**
	 * Permite modificar el contenido de una celda de una tabla determinada.
	 */
	public void setTablaCelda(String nombreTabla, Object valor, int fila, int columna){
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla); else ((Tabla) objetos.get(nombreTabla)).setValueAt(valor, fila, columna);
	}
	/**
	 * Permite obtener el contenido de una celda de una tabla determinada.
	 */
	public Object getTablaCelda(String nombreTabla, int fila, int columna){
		if (objetos.get(nombreTabla)==null) {System.err.println("No se encontro el objeto "+nombreTabla); return null;} else return ((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna);
	}
	/**
	 * Permite obtener la celda seleccionada de una tabla determinada.
	 */
	public int getTablaCeldaSeleccionada(String nombreTabla){
		// This returns the selected row, as getTablaFilaSeleccionada does, not a cell. -1 means
		// either no selection or an unknown table.
		if (objetos.get(nombreTabla)==null) {System.err.println("No se encontro el objeto "+nombreTabla); return -1;} else return ((Tabla) objetos.get(nombreTabla)).getSelectedRow();
	}
	/**
	 * Permite obtener el contenido de una celda de una tabla determinada y lo interpreta como un string.
	 */
	public String getTablaCeldaString(String nombreTabla, int fila, int columna){
		// A null cell and an unknown table both give "", so the empty string cannot be told apart
		// from a missing value.
		String texto="";
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla);
		else if (((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna)!=null) texto=((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna).toString();
		return texto;
	}
	/**
	 * Permite obtener el contenido de una celda de una tabla determinada y lo interpreta como un integer.
	 */
	public int getTablaCeldaInteger(String nombreTabla, int fila, int columna){
		// The cell must hold an Integer, or the cast throws. -1 is returned for both a null cell
		// and an unknown table, so it cannot be told apart from a stored -1.
		int celda=-1;
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla);
		else if (((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna)!=null) celda=((Integer) ((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna)).intValue();
		return celda;
	}
	/**
	 * Permite obtener el contenido de una celda de una tabla determinada y lo interpreta como un double.
	 */
	public double getTablaCeldaDecimal(String nombreTabla, int fila, int columna){
		// The cell must hold a Double; an Integer there throws ClassCastException. -1 is returned
		// for a null cell or an unknown table.
		double celda=-1;
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla);
		else if (((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna)!=null) celda=((Double) ((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna)).doubleValue();
		return celda;
	}
	/**
	 * Permite obtener el contenido de una celda de una tabla determinada y lo interpreta como un boolean.
	 */
	public boolean getTablaCeldaBoolean(String nombreTabla, int fila, int columna){
		// The cell must hold a Boolean. A null cell or an unknown table reads as false.
		boolean celda=false;
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla);
		else if (((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna)!=null) celda=((Boolean) ((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna)).booleanValue();
		return celda;
	}
	/**
	 * Permite obtener la fila seleccionada de una tabla determinada.
	 */
	public int getTablaFilaSeleccionada(String nombreTabla){
		if (objetos.get(nombreTabla)==null) {System.err.println("No se encontro el objeto "+nombreTabla); return -1;} else return ((Tabla) objetos.get(nombreTabla)).getSelectedRow();
	}
	/**
	 * Permite obtener la cantidad de columnas de una tabla determinada.
	 */
	public int getTablaCantidadDeColumnas(String nombreTabla){
		if (objetos.get(nombreTabla)==null) {System.err.println("No se encontro el objeto "+nombreTabla); return 0;} else return ((Tabla) objetos.get(nombreTabla)).getColumnCount();
	}
	/**
	 * Permite obtener el nombre de una columna de una tabla determinada.
	 */
	public String getTablaColumnaNombre(String nombreTabla, int columna){
		String texto="";
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla);
		else texto=((Tabla) objetos.get(nombreTabla)).getColumnName(columna);
		return texto;
	}
	/**
	 * Permite obtener la columna seleccionada de una tabla determinada.
	 */
	public int getTablaColumnaSeleccionada(String nombreTabla){
		if (objetos.get(nombreTabla)==null) {System.err.println("No se encontro el objeto "+nombreTabla); return -1;} else return ((Tabla) objetos.get(nombreTabla)).getSelectedColumn();
	}
	/**
	 * Permite agregar un combo a una tabla determinada.
	 */
	public void addTablaAddCombo(String nombreTabla, String nombreCombo, int fila, int columna){
		// The combo must have been registered under nombreCombo first. If it is missing, the
		// lookup gives null, which is passed to DefaultCellEditor.
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla);
		else {
			// El editor por celda permite colocar el combo como editor de la celda indicada
			TablaCellEditor modeloEditor; if (((Tabla) objetos.get(nombreTabla)).getCellEditorModel()==null) modeloEditor=new TablaCellEditor(); else modeloEditor=((Tabla) objetos.get(nombreTabla)).getCellEditorModel();
			((Tabla) objetos.get(nombreTabla)).setCellEditorModel(modeloEditor);
			// The per-cell editor is created once and then reused, so combos added to other cells
			// of the same table build up in one model until vaciarTabla replaces it.
			DefaultCellEditor ed=new DefaultCellEditor((GuiCombo) objetos.get(nombreCombo));
			modeloEditor.addEditorForCell(fila, columna, ed);
		}
	}
	/**
	 * Permite cambiar el estado de una tabla determinada.
	 */
	public void setTablaEstado(String nombre, boolean estado){
		if (objetos.get(nombre)==null) System.err.println("No se encontro el objeto "+nombre); else ((Tabla) objetos.get(nombre)).setEnabled(estado);
	}
	/**
	 * Permite vaciar una tabla determinada.
	 */
	public void vaciarTabla(String nombreTabla){
		// Emptying also resets the cell editor model, so any combo editors added for the old rows
		// are dropped and must be added again for the new rows.
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla);
		else {((Tabla) objetos.get(nombreTabla)).vaciarOptimizado(); ((Tabla) objetos.get(nombreTabla)).setCellEditorModel(new TablaCellEditor());}
	}
	/**
	 * Permite agregar un arbol en la ventana.
	 */
	public void addArbol(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, String textoNodoRaiz, String toolTipText, int anchoArbol, int altoArbol, boolean esEditable, String fuente, String estilo, int altura){
		// Creo el arbol y todo lo necesario para su correcto funcionamiento
		GuiArbolDinamico arbol=new GuiArbolDinamico(null, textoNodoRaiz, anchoArbol, altoArbol, toolTipText, esEditable);
		// The tree uses the same estado codes and font rules as addTabla. It is not wrapped in a
		// scroll pane, and this window is its key listener.
		boolean estaVisible=true, estaHabilitado=true;
		if (estado.equals(OBJNOVISIBLE)) estaVisible=false; else if (estado.equals(OBJDISABLED)) estaHabilitado=false;
		arbol.setVisible(estaVisible); arbol.setEnabled(estaHabilitado); // Establezco el estado del objeto
		String fuenteObjeto=FUENTE; int estiloObjeto=ESTILO; int alturaObjeto=tamanoLetra;
		try {
			if (fuente!=null) fuenteObjeto=fuente; if (estilo!=null && estilo.equals("PLAIN")) estiloObjeto=Font.PLAIN; else if (estilo!=null && estilo.equals("BOLD")) estiloObjeto=Font.BOLD;
			alturaObjeto=altura;
		} catch (ArrayIndexOutOfBoundsException error) {}
		arbol.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto)); // Establezco la fuente del objeto
		arbol.setForeground(colores[panel][1]);
		arbol.addKeyListener(this);
		// En el HashMap coloco un nombre como palabra clave y como valor al objeto
		objetos.put(nombre, arbol);
		// Seteo los parametros del arbol
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		// Agrego el arbol a la ventana
		if (nomSolapa.length()!=0 && panel==PANEL_CENTRO) {panelSolapa.add(arbol, restricciones[panel]); if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";} else paneles[panel].add(arbol, restricciones[panel]);
	}
	/**
	 * Permite agregar un nodo en un arbol determinado.
	 */
	public void addArbolNodo(String nombre, String[] nodo){
		if (objetos.get(nombre)==null) System.err.println("No se encontro el objeto "+nombre); else ((GuiArbolDinamico) objetos.get(nombre)).agregarNodo(nodo);
	}
	/**
	 * Permite eliminar un nodo en un arbol determinado.
	 */
	public void delArbolNodo(String nombre, int codNodo){
		if (objetos.get(nombre)==null) System.err.println("No se encontro el objeto "+nombre); else ((GuiArbolDinamico) objetos.get(nombre)).borrarNodo(codNodo);
	}
	/**
	 * Permite obtener la información de todos los nodos de un arbol determinado.
	 */
	public String[][] getArbolNodos(String nombre){
		if (objetos.get(nombre)==null) {System.err.println("No se encontro el objeto "+nombre); return null;} else return ((GuiArbolDinamico) objetos.get(nombre)).obtenerInfoNodos();
	}
	/**
	 * Permite obtener la información del nodo seleccionado de un arbol determinado.
	 */
	public String[] getArbolNodoSeleccionado(String nombre){
		if (objetos.get(nombre)==null) {System.err.println("No se encontro el objeto "+nombre); return null;} else return ((GuiArbolDinamico) objetos.get(nombre)).obtenerInfoNodoSeleccionado();
	}
	/**
	 * Permite modificar la información del nodo seleccionado en un arbol determinado.
	 */
	public void setArbolModificarNodoSeleccionado(String nombre, String[] nodo){
		if (objetos.get(nombre)==null) System.err.println("No se encontro el objeto "+nombre); else ((GuiArbolDinamico) objetos.get(nombre)).modificarInfoNodoSeleccionado(nodo);
	}
	/**
	 * Permite obtener el último nodo agregado a un arbol determinado.
	 */
	public int getArbolUltimoNodoAgregado(String nombre){
		if (objetos.get(nombre)==null) {System.err.println("No se encontro el objeto "+nombre); return -1;} else return ((GuiArbolDinamico) objetos.get(nombre)).obtenerUltimoNodoAgregado();
	}
	/**
	 * Permite expandir un nodo determinado en un arbol determinado.
	 */
	public void setArbolExpandirNodo(String nombre, int codNodo){
		if (objetos.get(nombre)==null) System.err.println("No se encontro el objeto "+nombre); else ((GuiArbolDinamico) objetos.get(nombre)).expandirNodo(codNodo);
	}
	/**
	 * Permite expandir todos los nodos en un arbol determinado.
	 */
	public void setArbolExpandirTodo(String nombre){
		if (objetos.get(nombre)==null) System.err.println("No se encontro el objeto "+nombre); else ((GuiArbolDinamico) objetos.get(nombre)).expandirTodo();
	}
	/**
	 * Permite contraer un nodo determinado en un arbol determinado.
	 */
	public void setArbolEContraerNodo(String nombre, int codNodo){
		if (objetos.get(nombre)==null) System.err.println("No se encontro el objeto "+nombre); else ((GuiArbolDinamico) objetos.get(nombre)).contraerNodo(codNodo);
	}
	/**
	 * Permite contraer todos los nodos en un arbol determinado.
	 */
	public void setArbolEContraerTodo(String nombre){
		if (objetos.get(nombre)==null) System.err.println("No se encontro el objeto "+nombre); else ((GuiArbolDinamico) objetos.get(nombre)).contraerTodo();
	}
	/**
	 * Permite agregar un panel en la ventana.
	 */
	public void addPanel(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, JPanel objPanel, int anchoPanel, int altoPanel, boolean asignaMarco, String fuente, String estilo, int altura){
		// Seteo del estado del panel
		boolean estaVisible=true, estaHabilitado=true;
		if (estado.equals(OBJNOVISIBLE)) estaVisible=false; else if (estado.equals(OBJDISABLED)) estaHabilitado=false;
		objPanel.setVisible(estaVisible); objPanel.setEnabled(estaHabilitado); // Establezco el estado del objeto
		String fuenteObjeto=FUENTE; int estiloObjeto=ESTILO; int alturaObjeto=tamanoLetra;
		try {
			if (fuente!=null) fuenteObjeto=fuente; if (estilo!=null && estilo.equals("PLAIN")) estiloObjeto=Font.PLAIN; else if (estilo!=null && estilo.equals("BOLD")) estiloObjeto=Font.BOLD;
			alturaObjeto=altura;
		} catch (ArrayIndexOutOfBoundsException error) {}
		objPanel.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto)); // Establezco la fuente del objeto
		// Seteo del color del objeto
		objPanel.setForeground(Color.white);
		// Both lines set the foreground. The background and the colores entry are never applied to
		// a panel that is added directly.
		objPanel.setForeground(Color.white);
		// En el HashMap coloco un nombre como palabra clave y como valor al objeto
		objetos.put(nombre, objPanel);
		// Seteo los parametros del panel
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		// Agrego el panel a la ventana
		if (nomSolapa.length()!=0 && panel==PANEL_CENTRO) {panelSolapa.add(objPanel, restricciones[panel]); if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";} else paneles[panel].add(objPanel, restricciones[panel]);
	}
	/**
	 * Permite agregar un panel con solapas en la ventana.
	 */
	public void addPanelSolapas(int panel, String nombre, int cooX, int cooY, int ancho, int alto, int indiceSolapa){
		// The tabbed container is always added to paneles[panel], even while a tab is open, so it is
		// never placed inside the current tab.
		GuiSolapa panelSolapas=new GuiSolapa(indiceSolapa); // Creo el panel con solapas
		// Seteo los parametros del panel con solapas
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		// En el HashMap coloco un nombre como palabra clave y como valor al objeto
		objetos.put(nombre, panelSolapas);
		// Agrego el panel con solapas a la ventana
		paneles[panel].add(panelSolapas, restricciones[panel]);
	}
	/**
	 * Permite agregar una solapa en un panel con solapas determinado.
	 */
	public void addSolapa(int panel, String nombreSolapa, String estado, String textoSolapa, int cantObjetos, String fuente, String estilo, int altura){
		// Definir parametros de la solapa
		nomSolapa=textoSolapa; // Seteo del texto de la solapa
		// The tab panel reuses the shared layout layouts[panel] and sets nomSolapa, so until nomSolapa
		// is cleared, every later table, tree or panel added to panel 2 goes into this tab,
		// incrementing cant_obj_solapa, instead of into paneles[2]; reaching cantObjetos clears it.
		max_obj_solapa=cantObjetos; cant_obj_solapa=0;
		panelSolapa=new JPanel(layouts[panel]); // Creo el panel que se utilizara para la solapa
		// Seteo del estado del panel de la solapa
		boolean estaVisible=true, estaHabilitado=true;
		if (estado.equals(OBJNOVISIBLE)) estaVisible=false; else if (estado.equals(OBJDISABLED)) estaHabilitado=false;
		panelSolapa.setVisible(estaVisible); panelSolapa.setEnabled(estaHabilitado); // Establezco el estado del objeto
		String fuenteObjeto=FUENTE; int estiloObjeto=ESTILO; int alturaObjeto=tamanoLetra;
		try {
			if (fuente!=null) fuenteObjeto=fuente; if (estilo!=null && estilo.equals("PLAIN")) estiloObjeto=Font.PLAIN; else if (estilo!=null && estilo.equals("BOLD")) estiloObjeto=Font.BOLD;
			alturaObjeto=altura;
		} catch (ArrayIndexOutOfBoundsException error) {}
		panelSolapa.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto)); // Establezco la fuente del objeto
		// Seteo del borde y del color del objeto
		panelSolapa.setBorder(new EmptyBorder(10, 10, 10, 10));
		// The tab takes its panel's colours, with entry 0 of colores as the background and entry 1
		// as the foreground.
		panelSolapa.setBackground(colores[panel][0]);
		panelSolapa.setForeground(colores[panel][1]);
		// Agrego la solapa al panel con solapas
		if (objetos.get(nombreSolapa)==null) System.err.println("No se encontro el objeto "+nombreSolapa); else ((GuiSolapa) objetos.get(nombreSolapa)).insertTab(textoSolapa, null, panelSolapa, null, ((GuiSolapa) objetos.get(nombreSolapa)).getTabCount());
	}

    //
    //  Agrega el grupo de botones especificado.
    //  Los valores asignables a this.tipoBotonera son los siguientes.
    //
    //  1 Aceptar
    //  2 Aceptar, Salir
    //  3 Aceptar, Ayuda, Salir
    //  4 Aceptar, Cancelar, Ayuda, Salir
    //  5 Aceptar, Eliminar, Ayuda, Salir
    //  6 Guardar, Eliminar, Cancelar, Ayuda, Salir
    //  7 Guardar, Importar, Cancelar, Ayuda, Salir
    //  8 Imprimir, Ayuda, Salir
    //  9 Agregar, Modificar, Eliminar, Seleccionar todo, Ayuda, Salir
    // 10 Si, No
    // 11 Siguiente, Salir
    // 12 Lo mismo del 9, pero agrega el botón Copiar
    public void addBotonesVentana (int tipoBotonera) {
        //
        //  Ningún botón se agregó todavía
        //
        agrega = false;
        //
        //  Guarda el tipo de botonera
        //
        this.tipoBotonera = tipoBotonera;
        //
        //  Modificar propiedades de las áreas:
        //
        restricciones[PANEL_ESTE].gridwidth = 4;
        // GridBagLayout copies the constraints on each add, so one constraints object is reused
        // and only gridx or gridy moves between buttons. Each button keeps the cell it had when it
        // was added.
        restricciones[PANEL_ESTE].gridheight = 1;
        // Panel 3 stacks its buttons downward in column 0. Each row spans 4 columns so that it
        // lines up over the four navigation buttons added further down.
        restricciones[PANEL_ESTE].gridx = 0;
        restricciones[PANEL_ESTE].gridy = 0;
        // This is a new Insets object rather than a change to the existing one. The navigation
        // buttons further down change the left and right values of this same instance in place.
        restricciones[PANEL_ESTE].insets = new Insets (5, 0, 5, 0);
        // Row 3 of colores is panel 3's palette. Index 0 is the panel background, 1 is the text
        // color, and 2 is the button background.
        paneles[PANEL_ESTE].setBackground (colores[PANEL_ESTE][0]);
        paneles[PANEL_ESTE].setForeground (colores[PANEL_ESTE][1]);
        // A new font is built for the panel because tamanoLetra may differ from the button size used in
        // fBoton.
        paneles[PANEL_ESTE].setFont (new Font (FUENTE, ESTILO, tamanoLetra));
        //
        //  El borde izquierdo es igual a 10 px, lo mismo el derecho
        //
        paneles[PANEL_ESTE].setBorder (new EmptyBorder (0, 10, 0, 10));
        //
        //  Empezar ahora a ubicar los botones de acuerdo a lo indicado en el
        //  parámetro
        //
        switch (tipoBotonera) {
            // Only layouts 9 and 12 put anything in panel 3. With any other value the panel still
            // gets its colors, font and border here but stays empty.
            case ABM_COPIAR:
            case ABM:
                //
                //  Botón Guardar
                //
                paneles[PANEL_ESTE].add (cmdGua = new GuiBoton (BOT_GUI[BOTON_GUARDAR][id]), restricciones[PANEL_ESTE]);
                // Buttons in panel 3 take colors from row 3 of colores, while buttons in panel 4
                // use row 4. This keeps each button matched to its panel.
                cmdGua.setForeground (colores[PANEL_ESTE][1]);
                cmdGua.setBackground (colores[PANEL_ESTE][2]);
                cmdGua.setFont (fBoton);
                cmdGua.addActionListener (this);
                cmdGua.addKeyListener (this);
                //
                //  Inicialmente deshabilitado.
                //
                cmdGua.setEnabled (false);
                //
                //  Agregar los mnemónicos de acuerdo al idioma
                //
                if (id == 0) {
                    // A language id other than 0 or 1 leaves the button without a mnemonic. The
                    // same rule applies to every button below.
                    cmdGua.setMnemonic ('G');
                } else if (id == 1) {
                    cmdGua.setMnemonic ('S');
                }
                //
                //  Botón Cancelar
                //
                restricciones[PANEL_ESTE].gridy++;
                paneles[PANEL_ESTE].add (cmdCan = new GuiBoton (BOT_GUI[BOTON_CANCELAR][id]), restricciones[PANEL_ESTE]);
                cmdCan.setForeground (colores[PANEL_ESTE][1]);
                cmdCan.setBackground (colores[PANEL_ESTE][2]);
                cmdCan.setFont (fBoton);
                cmdCan.addActionListener (this);
                cmdCan.addKeyListener (this);
                if (id == 0) {
                    cmdCan.setMnemonic ('C');
                } else if (id == 1) {
                    cmdCan.setMnemonic ('C');
                }
                // Layout 12 differs from layout 9 only by this extra row. Because of it, the
                // navigation row below falls on row 3 for layout 12 and on row 2 for layout 9.
                if (tipoBotonera == ABM_COPIAR) {
                    //
                    //  Botón Copiar
                    //
                    restricciones[PANEL_ESTE].gridy++;
                    paneles[PANEL_ESTE].add (cmdCopiar = new GuiBoton (BOT_GUI[BOTON_COPIAR][id]), restricciones[PANEL_ESTE]);
                    cmdCopiar.setForeground (colores[PANEL_ESTE][1]);
                    cmdCopiar.setBackground (colores[PANEL_ESTE][2]);
                    cmdCopiar.setFont (fBoton);
                    cmdCopiar.addActionListener (this);
                    cmdCopiar.addKeyListener (this);
                    // Buttons are enabled by default, so this call only makes the starting state
                    // explicit. Guardar, by contrast, starts disabled.
                    cmdCopiar.setEnabled (true);
                    if (id == 0) {
                        cmdCopiar.setMnemonic ('o');
                    } else if (id == 1) {
                        cmdCopiar.setMnemonic ('y');
                    }
                }
                //
                //  Botonera de posicionamiento y búsqueda:
                //
                restricciones[PANEL_ESTE].gridwidth = 1;
                // This changes the Insets instance created above, not a copy. After the navigation
                // buttons the margins are restored by replacing the object.
                restricciones[PANEL_ESTE].insets.left = restricciones[PANEL_ESTE].insets.right = 1;
                // Side length in pixels for the square navigation buttons. It is used for both
                // width and height of each preferred size.
                int anchoAltoBoton = 20;
                //
                //  Inicio
                //
                restricciones[PANEL_ESTE].gridx = 0;
                // The navigation row goes one row below the last stacked button. Column 0 is set
                // first because the columns then count up: Inicio 0, Anterior 1, Posterior 2, Fin
                // 3.
                restricciones[PANEL_ESTE].gridy++;
                paneles[PANEL_ESTE].add (cmdInicio = new GuiBoton (BOT_GUI[BOTON_INICIO][id]), restricciones[PANEL_ESTE]);
                cmdInicio.setForeground (colores[PANEL_ESTE][1]);
                cmdInicio.setBackground (colores[PANEL_ESTE][2]);
                // The navigation buttons use a smaller fixed font instead of fBoton, so their
                // labels fit inside 20 by 20 px.
                cmdInicio.setFont (new Font ("Verdana", ESTILO, 10));
                cmdInicio.setBorder (BorderFactory.createLineBorder (Color.DARK_GRAY));
                //
                //  El botón debe ser cuadrado, y del tamaño elegido.
                //
                cmdInicio.setPreferredSize (new Dimension (anchoAltoBoton, anchoAltoBoton));
                cmdInicio.addActionListener (this);
                cmdInicio.addKeyListener (this);
                //
                //  Anterior
                //
                restricciones[PANEL_ESTE].gridx++;
                paneles[PANEL_ESTE].add (cmdAnterior = new GuiBoton (BOT_GUI[BOTON_ANTERIOR][id]), restricciones[PANEL_ESTE]);
                cmdAnterior.setForeground (colores[PANEL_ESTE][1]);
                cmdAnterior.setBackground (colores[PANEL_ESTE][2]);
                cmdAnterior.setFont (new Font ("Verdana", ESTILO, 10));
                cmdAnterior.setBorder (BorderFactory.createLineBorder (Color.DARK_GRAY));
                cmdAnterior.setPreferredSize (new Dimension (anchoAltoBoton, anchoAltoBoton));
                cmdAnterior.addActionListener (this);
                cmdAnterior.addKeyListener (this);
                //
                //  Posterior
                //
                restricciones[PANEL_ESTE].gridx++;
                paneles[PANEL_ESTE].add (cmdPosterior = new GuiBoton (BOT_GUI[BOTON_POSTERIOR][id]), restricciones[PANEL_ESTE]);
                cmdPosterior.setForeground (colores[PANEL_ESTE][1]);
                cmdPosterior.setBackground (colores[PANEL_ESTE][2]);
                cmdPosterior.setFont (new Font ("Verdana", ESTILO, 10));
                cmdPosterior.setBorder (BorderFactory.createLineBorder (Color.DARK_GRAY));
                cmdPosterior.setPreferredSize (new Dimension (anchoAltoBoton, anchoAltoBoton));
                cmdPosterior.addActionListener (this);
                cmdPosterior.addKeyListener (this);
                //
                //  Fin
                //
                restricciones[PANEL_ESTE].gridx++;
                paneles[PANEL_ESTE].add (cmdFin = new GuiBoton (BOT_GUI[BOTON_FIN][id]), restricciones[PANEL_ESTE]);
                cmdFin.setForeground (colores[PANEL_ESTE][1]);
                cmdFin.setBackground (colores[PANEL_ESTE][2]);
                cmdFin.setFont (new Font ("Verdana", ESTILO, 10));
                cmdFin.setBorder (BorderFactory.createLineBorder (Color.DARK_GRAY));
                cmdFin.setPreferredSize (new Dimension (anchoAltoBoton, anchoAltoBoton));
                cmdFin.addActionListener (this);
                cmdFin.addKeyListener (this);
                //
                //  Para seguir con los demás.
                //
                restricciones[PANEL_ESTE].gridx = 0;
                restricciones[PANEL_ESTE].gridwidth = 4;
                restricciones[PANEL_ESTE].gridheight = 1;
                restricciones[PANEL_ESTE].insets = new Insets (5, 0, 5, 0);
                break;
        }
        //
        //  Preparar botonera de controles
        //
        restricciones[PANEL_SUR].gridwidth = 1;
        restricciones[PANEL_SUR].gridheight = 1;
        restricciones[PANEL_SUR].gridx = 0;
        restricciones[PANEL_SUR].gridy = 0;
        //
        //  Separación entre los botones: 8px
        //
        restricciones[PANEL_SUR].insets = new Insets (10, 8, 10, 8);

        // This second switch is independent of the first. Layouts 9 and 12 fill both panels. Any
        // value not in 1 to 12 adds no buttons, but still stores tipoBotonera and changes restricciones[3],
        // restricciones[4] and paneles[3].
        switch (tipoBotonera) {
            // Each call adds new buttons and replaces the cmd fields. Calling again on the same
            // panels adds a second set next to the first.
            case ACEPTAR:             // Aceptar
                // Botón Aceptar
                paneles[PANEL_SUR].add (cmdAce = new GuiBoton (BOT_GUI[BOTON_ACEPTAR][id]), restricciones[PANEL_SUR]);
                cmdAce.setForeground (colores[PANEL_SUR][1]);
                cmdAce.setBackground (colores[PANEL_SUR][2]);
                cmdAce.setFont (fBoton);
                cmdAce.addActionListener (this);
                cmdAce.addKeyListener (this);
                if (id == 0) {
                    cmdAce.setMnemonic ('A');
                } else if (id == 1) {
                    cmdAce.setMnemonic ('A');
                }
                break;
            case ACEPTAR_SALIR:             // Aceptar, Salir
                // Botón Aceptar
                paneles[PANEL_SUR].add (cmdAce = new GuiBoton (BOT_GUI[BOTON_ACEPTAR][id]), restricciones[PANEL_SUR]);
                cmdAce.setForeground (colores[PANEL_SUR][1]);
                cmdAce.setBackground (colores[PANEL_SUR][2]);
                cmdAce.setFont (fBoton);
                cmdAce.addActionListener (this);
                cmdAce.addKeyListener (this);
                if (id == 0) {
                    cmdAce.setMnemonic ('A');
                } else if (id == 1) {
                    cmdAce.setMnemonic ('A');
                }
                // Botón Salir
                restricciones[PANEL_SUR].gridx++;
                // Salir always comes from BOT_GUI index 8. Its Spanish mnemonic is S and its
                // English one is E; these are the same in every layout.
                paneles[PANEL_SUR].add (cmdSal = new GuiBoton (BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
                cmdSal.setForeground (colores[PANEL_SUR][1]);
                cmdSal.setBackground (colores[PANEL_SUR][2]);
                cmdSal.setFont (fBoton);
                cmdSal.addActionListener (this);
                cmdSal.addKeyListener (this);
                if (id == 0) {
                    cmdSal.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSal.setMnemonic ('E');
                }
                break;
            case ACEPTAR_AYUDA_SALIR:             // Aceptar, Ayuda, Salir
                // Botón Aceptar
                paneles[PANEL_SUR].add (cmdAce = new GuiBoton (BOT_GUI[BOTON_ACEPTAR][id]), restricciones[PANEL_SUR]);
                cmdAce.setForeground (colores[PANEL_SUR][1]);
                cmdAce.setBackground (colores[PANEL_SUR][2]);
                cmdAce.setFont (fBoton);
                cmdAce.addActionListener (this);
                cmdAce.addKeyListener (this);
                if (id == 0) {
                    cmdAce.setMnemonic ('A');
                } else if (id == 1) {
                    cmdAce.setMnemonic ('A');
                }
                // Botón Ayuda
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdAyu = new GuiBoton (BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
                cmdAyu.setForeground (colores[PANEL_SUR][1]);
                cmdAyu.setBackground (colores[PANEL_SUR][2]);
                cmdAyu.setFont (fBoton);
                cmdAyu.addActionListener (this);
                cmdAyu.addKeyListener (this);
                if (id == 0) {
                    // The Spanish mnemonic for Ayuda is 'y', not 'A', so it does not clash with
                    // Aceptar or Agregar, which use 'A' in the same row.
                    cmdAyu.setMnemonic ('y');
                } else if (id == 1) {
                    cmdAyu.setMnemonic ('H');
                }
                // Botón Salir
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdSal = new GuiBoton (BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
                cmdSal.setForeground (colores[PANEL_SUR][1]);
                cmdSal.setBackground (colores[PANEL_SUR][2]);
                cmdSal.setFont (fBoton);
                cmdSal.addActionListener (this);
                cmdSal.addKeyListener (this);
                if (id == 0) {
                    cmdSal.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSal.setMnemonic ('E');
                }
                break;
            case ACEPTAR_CANCELAR_AYUDA_SALIR:             // Aceptar, Cancelar, Ayuda, Salir
                // Botón Aceptar
                paneles[PANEL_SUR].add (cmdAce = new GuiBoton (BOT_GUI[BOTON_ACEPTAR][id]), restricciones[PANEL_SUR]);
                cmdAce.setForeground (colores[PANEL_SUR][1]);
                cmdAce.setBackground (colores[PANEL_SUR][2]);
                cmdAce.setFont (fBoton);
                cmdAce.addActionListener (this);
                cmdAce.addKeyListener (this);
                if (id == 0) {
                    cmdAce.setMnemonic ('A');
                } else if (id == 1) {
                    cmdAce.setMnemonic ('A');
                }
                // Botón Cancelar
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdCan = new GuiBoton (BOT_GUI[BOTON_CANCELAR][id]), restricciones[PANEL_SUR]);
                cmdCan.setForeground (colores[PANEL_SUR][1]);
                cmdCan.setBackground (colores[PANEL_SUR][2]);
                cmdCan.setFont (fBoton);
                cmdCan.addActionListener (this);
                cmdCan.addKeyListener (this);
                if (id == 0) {
                    cmdCan.setMnemonic ('C');
                } else if (id == 1) {
                    cmdCan.setMnemonic ('C');
                }
                // Botón Ayuda
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdAyu = new GuiBoton (BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
                cmdAyu.setForeground (colores[PANEL_SUR][1]);
                cmdAyu.setBackground (colores[PANEL_SUR][2]);
                cmdAyu.setFont (fBoton);
                cmdAyu.addActionListener (this);
                cmdAyu.addKeyListener (this);
                if (id == 0) {
                    cmdAyu.setMnemonic ('y');
                } else if (id == 1) {
                    cmdAyu.setMnemonic ('H');
                }
                // Botón Salir
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdSal = new GuiBoton (BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
                cmdSal.setForeground (colores[PANEL_SUR][1]);
                cmdSal.setBackground (colores[PANEL_SUR][2]);
                cmdSal.setFont (fBoton);
                cmdSal.addActionListener (this);
                cmdSal.addKeyListener (this);
                if (id == 0) {
                    cmdSal.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSal.setMnemonic ('E');
                }
                break;
            case ACEPTAR_ELIMINAR_AYUDA_SALIR:             // Aceptar, Eliminar, Ayuda, Salir
                // Botón Aceptar
                paneles[PANEL_SUR].add (cmdAce = new GuiBoton (BOT_GUI[BOTON_ACEPTAR][id]), restricciones[PANEL_SUR]);
                cmdAce.setForeground (colores[PANEL_SUR][1]);
                cmdAce.setBackground (colores[PANEL_SUR][2]);
                cmdAce.setFont (fBoton);
                cmdAce.addActionListener (this);
                cmdAce.addKeyListener (this);
                if (id == 0) {
                    cmdAce.setMnemonic ('A');
                } else if (id == 1) {
                    cmdAce.setMnemonic ('A');
                }
                // Botón Eliminar
                restricciones[PANEL_SUR].gridx++;
                // Eliminar uses E in Spanish and D in English. Salir uses E in English, so the two
                // never appear in the same language with the same key.
                paneles[PANEL_SUR].add (cmdEli = new GuiBoton (BOT_GUI[BOTON_ELIMINAR][id]), restricciones[PANEL_SUR]);
                cmdEli.setForeground (colores[PANEL_SUR][1]);
                cmdEli.setBackground (colores[PANEL_SUR][2]);
                cmdEli.setFont (fBoton);
                cmdEli.addActionListener (this);
                cmdEli.addKeyListener (this);
                if (id == 0) {
                    cmdEli.setMnemonic ('E');
                } else if (id == 1) {
                    cmdEli.setMnemonic ('D');
                }
                // Botón Ayuda
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdAyu = new GuiBoton (BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
                cmdAyu.setForeground (colores[PANEL_SUR][1]);
                cmdAyu.setBackground (colores[PANEL_SUR][2]);
                cmdAyu.setFont (fBoton);
                cmdAyu.addActionListener (this);
                cmdAyu.addKeyListener (this);
                if (id == 0) {
                    cmdAyu.setMnemonic ('y');
                } else if (id == 1) {
                    cmdAyu.setMnemonic ('H');
                }
                // Botón Salir
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdSal = new GuiBoton (BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
                cmdSal.setForeground (colores[PANEL_SUR][1]);
                cmdSal.setBackground (colores[PANEL_SUR][2]);
                cmdSal.setFont (fBoton);
                cmdSal.addActionListener (this);
                cmdSal.addKeyListener (this);
                if (id == 0) {
                    cmdSal.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSal.setMnemonic ('E');
                }
                break;
            case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:             // Guardar, Eliminar, Cancelar, Ayuda, Salir
                // Botón Guardar
                paneles[PANEL_SUR].add (cmdGua = new GuiBoton (BOT_GUI[BOTON_GUARDAR][id]), restricciones[PANEL_SUR]);
                cmdGua.setForeground (colores[PANEL_SUR][1]);
                cmdGua.setBackground (colores[PANEL_SUR][2]);
                cmdGua.setFont (fBoton);
                cmdGua.addActionListener (this);
                cmdGua.addKeyListener (this);
                if (id == 0) {
                    cmdGua.setMnemonic ('G');
                } else if (id == 1) {
                    cmdGua.setMnemonic ('S');
                }
                // Botón Eliminar
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdEli = new GuiBoton (BOT_GUI[BOTON_ELIMINAR][id]), restricciones[PANEL_SUR]);
                cmdEli.setForeground (colores[PANEL_SUR][1]);
                cmdEli.setBackground (colores[PANEL_SUR][2]);
                cmdEli.setFont (fBoton);
                cmdEli.addActionListener (this);
                cmdEli.addKeyListener (this);
                if (id == 0) {
                    cmdEli.setMnemonic ('E');
                } else if (id == 1) {
                    cmdEli.setMnemonic ('D');
                }
                // Botón Cancelar
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdCan = new GuiBoton (BOT_GUI[BOTON_CANCELAR][id]), restricciones[PANEL_SUR]);
                cmdCan.setForeground (colores[PANEL_SUR][1]);
                cmdCan.setBackground (colores[PANEL_SUR][2]);
                cmdCan.setFont (fBoton);
                cmdCan.addActionListener (this);
                cmdCan.addKeyListener (this);
                if (id == 0) {
                    cmdCan.setMnemonic ('C');
                } else if (id == 1) {
                    cmdCan.setMnemonic ('C');
                }
                // Botón Ayuda
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdAyu = new GuiBoton (BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
                cmdAyu.setForeground (colores[PANEL_SUR][1]);
                cmdAyu.setBackground (colores[PANEL_SUR][2]);
                cmdAyu.setFont (fBoton);
                cmdAyu.addActionListener (this);
                cmdAyu.addKeyListener (this);
                if (id == 0) {
                    cmdAyu.setMnemonic ('y');
                } else if (id == 1) {
                    cmdAyu.setMnemonic ('H');
                }
                // Botón Salir
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdSal = new GuiBoton (BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
                cmdSal.setForeground (colores[PANEL_SUR][1]);
                cmdSal.setBackground (colores[PANEL_SUR][2]);
                cmdSal.setFont (fBoton);
                cmdSal.addActionListener (this);
                cmdSal.addKeyListener (this);
                if (id == 0) {
                    cmdSal.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSal.setMnemonic ('E');
                }
                break;
            case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:             // Guardar, Importar, Cancelar, Ayuda, Salir
                // Botón Guardar
                paneles[PANEL_SUR].add (cmdGua = new GuiBoton (BOT_GUI[BOTON_GUARDAR][id]), restricciones[PANEL_SUR]);
                cmdGua.setForeground (colores[PANEL_SUR][1]);
                cmdGua.setBackground (colores[PANEL_SUR][2]);
                cmdGua.setFont (fBoton);
                cmdGua.addActionListener (this);
                cmdGua.addKeyListener (this);
                if (id == 0) {
                    cmdGua.setMnemonic ('G');
                } else if (id == 1) {
                    cmdGua.setMnemonic ('S');
                }
                // Botón Importar
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdImport = new GuiBoton (BOT_GUI[BOTON_IMPORTAR][id]), restricciones[PANEL_SUR]);
                cmdImport.setForeground (colores[PANEL_SUR][1]);
                cmdImport.setBackground (colores[PANEL_SUR][2]);
                cmdImport.setFont (fBoton);
                cmdImport.addActionListener (this);
                cmdImport.addKeyListener (this);
                if (id == 0) {
                    cmdImport.setMnemonic ('I');
                } else if (id == 1) {
                    cmdImport.setMnemonic ('I');
                }
                // Botón Cancelar
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdCan = new GuiBoton (BOT_GUI[BOTON_CANCELAR][id]), restricciones[PANEL_SUR]);
                cmdCan.setForeground (colores[PANEL_SUR][1]);
                cmdCan.setBackground (colores[PANEL_SUR][2]);
                cmdCan.setFont (fBoton);
                cmdCan.addActionListener (this);
                cmdCan.addKeyListener (this);
                if (id == 0) {
                    cmdCan.setMnemonic ('C');
                } else if (id == 1) {
                    cmdCan.setMnemonic ('C');
                }
                // Botón Ayuda
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdAyu = new GuiBoton (BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
                cmdAyu.setForeground (colores[PANEL_SUR][1]);
                cmdAyu.setBackground (colores[PANEL_SUR][2]);
                cmdAyu.setFont (fBoton);
                cmdAyu.addActionListener (this);
                cmdAyu.addKeyListener (this);
                if (id == 0) {
                    cmdAyu.setMnemonic ('y');
                } else if (id == 1) {
                    cmdAyu.setMnemonic ('H');
                }
                // Botón Salir
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdSal = new GuiBoton (BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
                cmdSal.setForeground (colores[PANEL_SUR][1]);
                cmdSal.setBackground (colores[PANEL_SUR][2]);
                cmdSal.setFont (fBoton);
                cmdSal.addActionListener (this);
                cmdSal.addKeyListener (this);
                if (id == 0) {
                    cmdSal.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSal.setMnemonic ('E');
                }
                break;
            case IMPRIMIR_AYUDA_SALIR:             // Imprimir, Ayuda, Salir
                // Botón Imprimir
                paneles[PANEL_SUR].add (cmdImp = new GuiBoton (BOT_GUI[BOTON_IMPRIMIR][id]), restricciones[PANEL_SUR]);
                cmdImp.setForeground (colores[PANEL_SUR][1]);
                cmdImp.setBackground (colores[PANEL_SUR][2]);
                cmdImp.setFont (fBoton);
                cmdImp.addActionListener (this);
                cmdImp.addKeyListener (this);
                if (id == 0) {
                    cmdImp.setMnemonic ('I');
                } else if (id == 1) {
                    cmdImp.setMnemonic ('P');
                }
                // Botón Ayuda
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdAyu = new GuiBoton (BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
                cmdAyu.setForeground (colores[PANEL_SUR][1]);
                cmdAyu.setBackground (colores[PANEL_SUR][2]);
                cmdAyu.setFont (fBoton);
                cmdAyu.addActionListener (this);
                cmdAyu.addKeyListener (this);
                if (id == 0) {
                    cmdAyu.setMnemonic ('y');
                } else if (id == 1) {
                    cmdAyu.setMnemonic ('H');
                }
                // Botón Salir
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdSal = new GuiBoton (BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
                cmdSal.setForeground (colores[PANEL_SUR][1]);
                cmdSal.setBackground (colores[PANEL_SUR][2]);
                cmdSal.setFont (fBoton);
                cmdSal.addActionListener (this);
                cmdSal.addKeyListener (this);
                if (id == 0) {
                    cmdSal.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSal.setMnemonic ('E');
                }
                break;
            // Layout 12 shares this button row with layout 9. Its only difference is the Copiar
            // button in panel 3.
            case ABM:             // Agregar, Modificar, Eliminar, Seleccionar todo, Ayuda, Salir
            case ABM_COPIAR:
                // Botón Agregar
                paneles[PANEL_SUR].add (cmdAgr = new GuiBoton (BOT_GUI[BOTON_AGREGAR][id]), restricciones[PANEL_SUR]);
                cmdAgr.setForeground (colores[PANEL_SUR][1]);
                cmdAgr.setBackground (colores[PANEL_SUR][2]);
                cmdAgr.setFont (fBoton);
                cmdAgr.addActionListener (this);
                cmdAgr.addKeyListener (this);
                if (id == 0) {
                    cmdAgr.setMnemonic ('A');
                } else if (id == 1) {
                    cmdAgr.setMnemonic ('A');
                }
                // Botón Modificar
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdMod = new GuiBoton (BOT_GUI[BOTON_MODIFICAR][id]), restricciones[PANEL_SUR]);
                cmdMod.setForeground (colores[PANEL_SUR][1]);
                cmdMod.setBackground (colores[PANEL_SUR][2]);
                cmdMod.setFont (fBoton);
                cmdMod.setEnabled (false);
                cmdMod.addActionListener (this);
                cmdMod.addKeyListener (this);
                if (id == 0) {
                    cmdMod.setMnemonic ('M');
                } else if (id == 1) {
                    cmdMod.setMnemonic ('M');
                }
                // Botón Eliminar
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdEli = new GuiBoton (BOT_GUI[BOTON_ELIMINAR][id]), restricciones[PANEL_SUR]);
                cmdEli.setForeground (colores[PANEL_SUR][1]);
                cmdEli.setBackground (colores[PANEL_SUR][2]);
                cmdEli.setFont (fBoton);
                cmdEli.setEnabled (false);
                cmdEli.addActionListener (this);
                cmdEli.addKeyListener (this);
                if (id == 0) {
                    cmdEli.setMnemonic ('E');
                } else if (id == 1) {
                    cmdEli.setMnemonic ('D');
                }
                // Botón Todo
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdTod = new GuiBoton (BOT_GUI[BOTON_TODOS][id]), restricciones[PANEL_SUR]);
                cmdTod.setForeground (colores[PANEL_SUR][1]);
                cmdTod.setBackground (colores[PANEL_SUR][2]);
                cmdTod.setFont (fBoton);
                cmdTod.addActionListener (this);
                cmdTod.addKeyListener (this);
                if (id == 0) {
                    cmdTod.setMnemonic ('T');
                } else if (id == 1) {
                    cmdTod.setMnemonic ('l');
                }
                // Botón Ayuda
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdAyu = new GuiBoton (BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
                cmdAyu.setForeground (colores[PANEL_SUR][1]);
                cmdAyu.setBackground (colores[PANEL_SUR][2]);
                cmdAyu.setFont (fBoton);
                cmdAyu.addActionListener (this);
                cmdAyu.addKeyListener (this);
                if (id == 0) {
                    cmdAyu.setMnemonic ('y');
                } else if (id == 1) {
                    cmdAyu.setMnemonic ('H');
                }
                // Botón Salir
                restricciones[PANEL_SUR].gridx++;
                paneles[PANEL_SUR].add (cmdSal = new GuiBoton (BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
                cmdSal.setForeground (colores[PANEL_SUR][1]);
                cmdSal.setBackground (colores[PANEL_SUR][2]);
                cmdSal.setFont (fBoton);
                cmdSal.addActionListener (this);
                cmdSal.addKeyListener (this);
                if (id == 0) {
                    cmdSal.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSal.setMnemonic ('E');
                }
                break;
            case SI_NO:            // Si, No
                // Botón Si
                paneles[PANEL_SUR].add (cmdSi = new GuiBoton (BOT_GUI[BOTON_SI][id]), restricciones[PANEL_SUR]);
                cmdSi.setForeground (colores[PANEL_SUR][1]);
                cmdSi.setBackground (colores[PANEL_SUR][2]);
                cmdSi.setFont (fBoton);
                cmdSi.addActionListener (this);
                cmdSi.addKeyListener (this);
                if (id == 0) {
                    cmdSi.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSi.setMnemonic ('Y');
                }
                // Botón No
                restricciones[PANEL_SUR].gridx++;
                // Index 11 of BOT_GUI is the No label. With id 0 the Sí button uses S, which is
                // free here because this layout has no Salir.
                paneles[PANEL_SUR].add (cmdNo = new GuiBoton (BOT_GUI[BOTON_NO][id]), restricciones[PANEL_SUR]);
                cmdNo.setForeground (colores[PANEL_SUR][1]);
                cmdNo.setBackground (colores[PANEL_SUR][2]);
                cmdNo.setFont (fBoton);
                cmdNo.addActionListener (this);
                cmdNo.addKeyListener (this);
                if (id == 0) {
                    cmdNo.setMnemonic ('N');
                } else if (id == 1) {
                    cmdNo.setMnemonic ('N');
                }
                break;
            case SIGUIENTE_SALIR:            // Siguiente, Salir
                // Botón Siguiente
                paneles[PANEL_SUR].add (cmdSig = new GuiBoton (BOT_GUI[BOTON_SIGUIENTE][id]), restricciones[PANEL_SUR]);
                cmdSig.setForeground (colores[PANEL_SUR][1]);
                cmdSig.setBackground (colores[PANEL_SUR][2]);
                cmdSig.setFont (fBoton);
                cmdSig.addActionListener (this);
                cmdSig.addKeyListener (this);
                if (id == 0) {
                    // The Spanish mnemonic for Siguiente is 'i', because 'S' is taken by Salir in
                    // the same row.
                    cmdSig.setMnemonic ('i');
                } else if (id == 1) {
                    cmdSig.setMnemonic ('N');
                }
                // Botón Salir
                restricciones[PANEL_SUR].gridx++;
                // This is the last case, so the switch ends here without a break.
                paneles[PANEL_SUR].add (cmdSal = new GuiBoton (BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
                cmdSal.setForeground (colores[PANEL_SUR][1]);
                cmdSal.setBackground (colores[PANEL_SUR][2]);
                cmdSal.setFont (fBoton);
                cmdSal.addActionListener (this);
                cmdSal.addKeyListener (this);
                if (id == 0) {
                    cmdSal.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSal.setMnemonic ('E');
                }
        }
    }

    public void setBotonesListener(int idBoton, String clase, String metodo, Object argumento) {
        Object[] args = {clase, metodo, argumento};
        // The key is taken from BOT_GUI indexed by button and by this window's id. The stored
        // array holds class name, method name and argument, in that order, and a later call with
        // the same key replaces the earlier one.
        getAccionesBotonera().put(String.valueOf(BOT_GUI[idBoton][id]), args);
    }// setBotonesListener(int idBoton, String clase, String metodo, Object argumento)

    public void presionarAgregar() {
        // Any exception, such as a null button for a button set that lacks it, is swallowed. In
        // that case the steps after the failing line, including setting agrega and the focus, are
        // skipped.
        try {
            cmdGua.setEnabled(true);
            cmdCan.setEnabled(true);
            cmdAgr.setEnabled(false);
            cmdMod.setEnabled(false);
            cmdEli.setEnabled(false);
            cmdTod.setEnabled(false);
            cmdSal.setEnabled(false);
            // cmdCopiar is only touched for button set 12, so it may be null for the other button
            // sets.
            if (tipoBotonera == ABM_COPIAR) {
                cmdCopiar.setEnabled(false);
            }
            cmdInicio.setEnabled(false);
            cmdAnterior.setEnabled(false);
            cmdPosterior.setEnabled(false);
            cmdFin.setEnabled(false);
            // Marks the form as adding a new record until some other code resets the flag.
            agrega = true;
            setCajaTxtFoco(0);
        } catch (Exception e) {
        }
    }//presionarAgregar()

    /**
     * Define los valoeres para ubicar el objeto en la interface
     */
    public void definirParametrosObjeto(int panel, int cooX, int cooY, int ancho, int alto) {
        // panel must be between 0 and 4, and restricciones[panel] must already be created, because the array
        // starts out holding only nulls.
        restricciones[panel].gridx = cooX; // posicion de la celda en X
        restricciones[panel].gridy = cooY; // posicion de la celda en Y
        restricciones[panel].gridwidth = ancho;
        restricciones[panel].gridheight = alto;
    }

    /**
     * Permiti ajustar el tamano de la ventana con el del los componentes
     * agregados
     */
    public void ajustarVentana() {
        // pack() must run first so that getPreferredSize reflects the components already added.
        pack();
        // The scroll count is capped in place at maxCantScrollsXsolapa, so the stored value itself
        // shrinks and later calls see the capped count.
        if (cantidadScrolls > maxCantScrollsXsolapa) {
            cantidadScrolls = maxCantScrollsXsolapa;
        }
        // The slack is added on top of the packed size. With 5 scrolls capped to 3 and a slack of
        // 5, both width and height grow by 15 pixels.
        int nuevoAncho = this.getPreferredSize().width + cantidadScrolls * holguraScrolls;
        int nuevoAlto = this.getPreferredSize().height + cantidadScrolls * holguraScrolls;
        // The minimum size is set to the same value as the size, so the user cannot shrink the
        // window below the adjusted size.
        this.setMinimumSize(new Dimension(nuevoAncho, nuevoAlto));
        this.setSize(new Dimension(nuevoAncho, nuevoAlto));
    }

    /**
     * Permiti ajustar el tamano de la ventana con el del los componentes
     * agregados
     */
    public void ajustarVentana(int ancho, int alto) {
        // pack() lays out the components, and the explicit size given next then replaces the
        // packed size.
        pack();
        this.setMinimumSize(new Dimension(ancho, alto));
        this.setSize(new Dimension(ancho, alto));
    }//ajustarVentana(int ancho, int alto)

    /**
     * Centra la la interface
     */
    public void centrarVentana() {
        Dimension winDim = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension diaDim = this.getSize();
        Dimension ventana = new Dimension(100, 100);

        // If the window is larger than the screen the difference is negative, and the window is
        // placed partly off screen at the top left.
        ventana.width = (winDim.width - diaDim.width) / 2;
        ventana.height = (winDim.height - diaDim.height) / 2;
        this.setLocation(ventana.width, ventana.height);
    }//centrarVentana()

    /**
     * Centra la la interface
     * @param winDim D Demensiones de la pantlla donde se centra la ventana
     */
    public void centrarVentana(Dimension winDim) {
        Dimension diaDim = this.getSize();
        Dimension ventana = new Dimension(100, 100);
        ventana.width = (winDim.width - diaDim.width) / 2;
        ventana.height = (winDim.height - diaDim.height) / 2;
        this.setLocation(ventana.width, ventana.height);
    }//centrarVentana(Dimension winDim)

    /**
     * Obtiene el titulo de la ventana
     * @return String Cadea con el titulo de la ventana
     */
    public String getTitulo() {
        return titulo;
    }

    /**
     * Carga el titulo de la ventana
     */
    public void setTitulo(String titulo) {
        this.titulo = titulo;
        this.setTitle(titulo);
    }

    /**
     * Carga el icono
     */
    public void setIcono(ImageIcon icono) {
        if (icono != null) {
            this.setIconImage(icono.getImage());
        }
    }

    /**
     * Elimina todos los elemntos del formulario
     */
    @Override
    public void dispose() {
        // After dispose the component and action maps are null; getAcciones, getAccionesBotonera
        // and vaciarInterface must not be called on a disposed window.
        objetos = null;
        acciones = null;
        accionesBotonera = null;
        finestra = null;
        super.dispose();
        // super.dispose() runs before removeAll(), so the native window is released first and the
        // child components are detached afterwards; the maps are nulled beforehand, so any later
        // call that reads them fails.
        removeAll();
        System.gc();
    }

    /**
     * Obtiene las accion de los objetos de la interface
     * @return HashMap Objetos con los listener de cada interface
     */
    public HashMap<String, Object[]> getAcciones() {
        return acciones;
    }//getAcciones()

    /**
     * Setea las accion de los objetos de la interface
     */
    public void setAcciones(HashMap<String, Object[]> acciones) {
        this.acciones = acciones;
    } // setAcciones(HashMap<String, Object[]> acciones)

    /**
     * Obtiene las accion de los botones de la interface
     * @return HashMap Objetos con los listener de la botonera interface
     */
    public HashMap<String, Object[]> getAccionesBotonera() {
        return accionesBotonera;
    }//getAccionesBotonera()

    /**
     * Setea las accion de los botones de la interface
     */
    public void setAccionesBotonera(HashMap<String, Object[]> accionesBotonera) {
        this.accionesBotonera = accionesBotonera;
    } // setAccionesBotonera(HashMap<String, Object[]> accionesBotonera)

    /**
     * Mueve la interface como si fuera un error
     */
    public void errorEnInterface() {
        int tiempoDeEspera = 5;
        int iteracciones = 5;
        int pixeles = 8;

        // The loop runs iteracciones + 1 times because of <=. Each pass moves the window 8 pixels
        // down and right and then back, so it ends where it started. It sleeps on the calling
        // thread, blocking the event thread for about 60 ms when called from a listener.
        for (int i = 0; i <= iteracciones; i++) {
            this.setLocation(this.getLocation().x + pixeles, this.getLocation().y + pixeles);
            try {
                Thread.sleep(tiempoDeEspera);
            } catch (Exception e) {
            }
            this.setLocation(this.getLocation().x - pixeles, this.getLocation().y - pixeles);
            try {
                Thread.sleep(tiempoDeEspera);
            } catch (Exception e) {
            }
        }//for(int i=0;i<=iteracciones;i++)
    }// errorEnInterface()

    /**
     * Limipa los objetos de la interface
     */
    public void vaciarInterface() {
        Iterator it = objetos.keySet().iterator();
        while (it.hasNext()) {
            Object obj = objetos.get(it.next());
            if (obj instanceof GuiTextField) {
                ((GuiTextField) obj).setText("");
            } else if (obj instanceof GuiTextArea) {
                ((GuiTextArea) obj).setText("");
            } else if (obj instanceof GuiCombo) {
                // Index 0 fails on an empty combo, and that exception is ignored so that clearing
                // continues with the other components.
                try {
                    ((GuiCombo) obj).setSelectedIndex(0);
                } catch (Exception e) {
                }
            } else if (obj instanceof GuiCheckBox) {
                ((GuiCheckBox) obj).setSelected(false);
            } else if (obj instanceof Tabla) {
                ((Tabla) obj).vaciarOptimizado();
            }
        }//while(it.hasNext())
    }//vaciarInterface()

    public int indiceAgrega = 0;

    // Handles the dialog's button events, dispatching each one by reflection to its configured method.
    @Override
    public void actionPerformed(ActionEvent ae) {
        try {

            // Every branch of this chain compares the action command, ignoring case, with a
            // BOT_GUI entry in column id. The first match wins, so the order of the branches
            // decides which action runs if two entries are equal. A null action command throws
            // here; the outer catch prints it, and the map search at the end is then skipped.
            if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_ACEPTAR][id])) {

                switch (tipoBotonera) {
                    case ACEPTAR:

                        // Type 1 closes the dialog without calling any configured action.
                        setVisible(false);

                        dispose();

                        break;
                    case ACEPTAR_SALIR:
                    case ACEPTAR_AYUDA_SALIR:
                    case ACEPTAR_CANCELAR_AYUDA_SALIR:
                    case ACEPTAR_ELIMINAR_AYUDA_SALIR:
                        // A missing entry only prints a message to stderr. The reflective call
                        // that follows needs all three array slots.
                        if (accionesBotonera.get(BOT_GUI[BOTON_ACEPTAR][id]) != null) {
                            try {
                                // The second array slot is passed unchanged as the Object
                                // parameter, so a null there reaches the target as null.
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_ACEPTAR][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                // getDeclaredMethod finds only methods declared directly in the
                                // named class, not inherited ones, and the parameter types must be
                                // exactly (Finestra_JDialog, Object). The method is invoked with
                                // this dialog as receiver. An instance method of an unrelated
                                // class therefore fails with IllegalArgumentException, which the
                                // last catch prints, while a static method ignores the receiver.
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_ACEPTAR][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_ACEPTAR][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                // The target method threw; ex.getMessage() is usually null here,
                                // and the real cause is held by ex.getCause().
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                // This catches ClassNotFoundException, NoSuchMethodException,
                                // IllegalArgumentException and ClassCastException from a badly
                                // formed entry. Each is printed, and the event ends without
                                // rethrowing.
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_ACEPTAR][id]);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_AGREGAR][id])) {

                switch (tipoBotonera) {
                    case ABM:
                    case ABM_COPIAR:
                        // The form handling runs before the configured action, so the action sees
                        // the state these two calls leave.
                        vaciarInterface();

                        presionarAgregar();

                        if (accionesBotonera.get(BOT_GUI[BOTON_AGREGAR][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_AGREGAR][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_AGREGAR][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_AGREGAR][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_AGREGAR][id]);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_MODIFICAR][id])) {

                switch (tipoBotonera) {
                    case ABM:
                    case ABM_COPIAR:
                        // The flag is cleared before the action runs, and focus moves to the first
                        // text box only after it returns.
                        agrega = false;

                        if (accionesBotonera.get(BOT_GUI[BOTON_MODIFICAR][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_MODIFICAR][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_MODIFICAR][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_MODIFICAR][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_MODIFICAR][id]);
                        }

                        setCajaTxtFoco(0);
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_ELIMINAR][id])) {

                switch (tipoBotonera) {
                    // For types 5 and 6 the action runs first and the clearing follows, so the
                    // action can still read what is on screen.
                    case ACEPTAR_ELIMINAR_AYUDA_SALIR:
                    case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
                        if (accionesBotonera.get(BOT_GUI[BOTON_ELIMINAR][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_ELIMINAR][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_ELIMINAR][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_ELIMINAR][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_ELIMINAR][id]);
                        }

                        vaciarInterface();
                        break;
                    case ABM:
                    case ABM_COPIAR:
                        // For types 9 and 12 the flag is cleared before the action, then the
                        // interface is cleared and focus returns to the first box.
                        agrega = false;

                        if (accionesBotonera.get(BOT_GUI[BOTON_ELIMINAR][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_ELIMINAR][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_ELIMINAR][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_ELIMINAR][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_ELIMINAR][id]);
                        }

                        vaciarInterface();

                        setCajaTxtFoco(0);
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_TODOS][id])) {

                switch (tipoBotonera) {
                    case ABM:
                    case ABM_COPIAR:
                        if (accionesBotonera.get(BOT_GUI[BOTON_TODOS][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_TODOS][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_TODOS][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_TODOS][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_TODOS][id]);
                        }

                        // This is always true inside case 9/12. It re-enables modify and delete
                        // after the action, whatever the action did.
                        if (tipoBotonera == ABM || tipoBotonera == ABM_COPIAR) {
                            cmdMod.setEnabled(true);
                            cmdEli.setEnabled(true);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_GUARDAR][id])) {

                switch (tipoBotonera) {
                    case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
                    case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
                        if (accionesBotonera.get(BOT_GUI[BOTON_GUARDAR][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_GUARDAR][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_GUARDAR][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_GUARDAR][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_GUARDAR][id]);
                        }
                        break;
                    case ABM:
                    case ABM_COPIAR:
                        // For types 9 and 12 the save command does nothing unless add mode is
                        // active, which only the BOT_GUI[18] branch turns on.
                        if (agrega) {

                            // The buttons are restored before the action runs; an action that
                            // throws puts the dialog back in add mode, so the record can be saved.
                            cmdGua.setEnabled(false);

                            cmdCan.setEnabled(true);

                            cmdAgr.setEnabled(true);

                            cmdMod.setEnabled(true);

                            cmdEli.setEnabled(true);

                            cmdTod.setEnabled(true);

                            cmdSal.setEnabled(true);

                            cmdInicio.setEnabled(true);

                            cmdAnterior.setEnabled(true);

                            cmdPosterior.setEnabled(true);

                            cmdFin.setEnabled(true);

                            // cmdCopiar is re-enabled only for type 12, though the BOT_GUI[18]
                            // branch disables it for every type.
                            if (tipoBotonera == ABM_COPIAR) {
                                cmdCopiar.setEnabled(true);
                            }

                            agrega = false;

                            if (accionesBotonera.get(BOT_GUI[BOTON_GUARDAR][id]) != null) {
                                try {
                                    Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_GUARDAR][id])[2]};
                                    Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                    Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_GUARDAR][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_GUARDAR][id])[1], argumentos);
                                    ejecuta.invoke(this, argumento);
                                } catch (InvocationTargetException ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                    presionarAgregar();
                                } catch (IllegalAccessException ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                } catch (Exception ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                }
                            } else {
                                System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_GUARDAR][id]);
                            }

                            // Focus moves only after the action has returned or its exception has
                            // been printed.
                            setCajaTxtFoco(0);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_CANCELAR][id])) {

                switch (tipoBotonera) {
                    case ACEPTAR_CANCELAR_AYUDA_SALIR:
                    case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
                    case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
                        if (accionesBotonera.get(BOT_GUI[BOTON_CANCELAR][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_CANCELAR][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_CANCELAR][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_CANCELAR][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_CANCELAR][id]);
                        }
                        break;
                    case ABM:
                    case ABM_COPIAR:

                        // Cancelling for types 9 and 12 leaves modify and delete disabled, unlike
                        // save, which re-enables them.
                        cmdGua.setEnabled(false);

                        cmdCan.setEnabled(true);

                        cmdAgr.setEnabled(true);

                        cmdMod.setEnabled(false);

                        cmdEli.setEnabled(false);

                        cmdTod.setEnabled(true);

                        cmdSal.setEnabled(true);

                        cmdInicio.setEnabled(true);

                        cmdAnterior.setEnabled(true);

                        cmdPosterior.setEnabled(true);

                        cmdFin.setEnabled(true);

                        if (tipoBotonera == ABM_COPIAR) {
                            cmdCopiar.setEnabled(true);
                        }

                        agrega = false;

                        // The form is cleared before the action runs, so the action cannot read
                        // the values that were being edited.
                        vaciarInterface();

                        if (accionesBotonera.get(BOT_GUI[BOTON_CANCELAR][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_CANCELAR][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_CANCELAR][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_CANCELAR][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_CANCELAR][id]);
                        }

                        setCajaTxtFoco(0);
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_AYUDA][id])) {
                // Unlike the other branches, this one has no null check or message. A missing
                // entry or a failing call ends silently, and the map search below still runs.
                try {
                    Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_AYUDA][id])[2]};
                    Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                    Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_AYUDA][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_AYUDA][id])[1], argumentos);
                    ejecuta.invoke(this, argumento);
                } catch (Exception e) {

                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_SALIR][id])) {

                // The dialog is hidden before the action and disposed after it, for every
                // tipoBotonera. The action runs while the window is hidden but not yet disposed.
                setVisible(false);

                // With no entry here, the dialog still hides and disposes, and nothing is printed.
                if (accionesBotonera.get(BOT_GUI[BOTON_SALIR][id]) != null) {
                    try {
                        Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_SALIR][id])[2]};
                        Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                        Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_SALIR][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_SALIR][id])[1], argumentos);
                        ejecuta.invoke(this, argumento);
                    } catch (InvocationTargetException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch (IllegalAccessException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch (Exception ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    }
                }

                // This runs even if the action threw, because every exception from the call is
                // caught just above.
                dispose();
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_IMPORTAR][id])) {

                switch (tipoBotonera) {
                    case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
                        // Only type 7 reacts to this command.
                        if (accionesBotonera.get(BOT_GUI[BOTON_IMPORTAR][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_IMPORTAR][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_IMPORTAR][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_IMPORTAR][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_IMPORTAR][id]);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_SI][id])) {

                switch (tipoBotonera) {
                    case SI_NO:
                        // Commands BOT_GUI[10] and [11] act only for type 10.
                        if (accionesBotonera.get(BOT_GUI[BOTON_SI][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_SI][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_SI][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_SI][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_SI][id]);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_NO][id])) {

                switch (tipoBotonera) {
                    case SI_NO:
                        if (accionesBotonera.get(BOT_GUI[BOTON_NO][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_NO][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_NO][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_NO][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_NO][id]);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_IMPRIMIR][id])) {

                switch (tipoBotonera) {
                    case IMPRIMIR_AYUDA_SALIR:
                        // Only type 8 reacts to this command.
                        if (accionesBotonera.get(BOT_GUI[BOTON_IMPRIMIR][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_IMPRIMIR][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_IMPRIMIR][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_IMPRIMIR][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_IMPRIMIR][id]);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_SIGUIENTE][id])) {

                switch (tipoBotonera) {
                    case SIGUIENTE_SALIR:
                        // Only type 11 reacts to this command.
                        if (accionesBotonera.get(BOT_GUI[BOTON_SIGUIENTE][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_SIGUIENTE][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_SIGUIENTE][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_SIGUIENTE][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_SIGUIENTE][id]);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_INICIO][id])) {
                // Commands 14 to 17 run for any tipoBotonera. For types 9 and 12 they then
                // re-enable modify and delete, even if the action failed.
                try {
                    if (accionesBotonera.get(BOT_GUI[BOTON_INICIO][id]) != null) {
                        try {
                            Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_INICIO][id])[2]};
                            Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                            Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_INICIO][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_INICIO][id])[1], argumentos);
                            ejecuta.invoke(this, argumento);
                        } catch (InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    } else {
                        System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_INICIO][id]);
                    }
                    // If cmdMod or cmdEli is null, the outer catch prints the generic message
                    // instead of a stack trace.
                    if (tipoBotonera == ABM || tipoBotonera == ABM_COPIAR) {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }
                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_ANTERIOR][id])) {
                try {
                    if (accionesBotonera.get(BOT_GUI[BOTON_ANTERIOR][id]) != null) {
                        try {
                            Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_ANTERIOR][id])[2]};
                            Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                            Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_ANTERIOR][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_ANTERIOR][id])[1], argumentos);
                            ejecuta.invoke(this, argumento);
                        } catch (InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    } else {
                        System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_ANTERIOR][id]);
                    }
                    if (tipoBotonera == ABM || tipoBotonera == ABM_COPIAR) {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }
                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_FIN][id])) {
                try {
                    if (accionesBotonera.get(BOT_GUI[BOTON_FIN][id]) != null) {
                        try {
                            Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_FIN][id])[2]};
                            Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                            Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_FIN][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_FIN][id])[1], argumentos);
                            ejecuta.invoke(this, argumento);
                        } catch (InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    } else {
                        System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_FIN][id]);
                    }
                    if (tipoBotonera == ABM || tipoBotonera == ABM_COPIAR) {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }
                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_POSTERIOR][id])) {
                try {
                    if (accionesBotonera.get(BOT_GUI[BOTON_POSTERIOR][id]) != null) {
                        try {
                            Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_POSTERIOR][id])[2]};
                            Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                            Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_POSTERIOR][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_POSTERIOR][id])[1], argumentos);
                            ejecuta.invoke(this, argumento);
                        } catch (InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    } else {
                        System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_POSTERIOR][id]);
                    }
                    if (tipoBotonera == ABM || tipoBotonera == ABM_COPIAR) {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }
                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_COPIAR][id])) {
                // Entering add mode disables every button except save and cancel, for every type.
                // Every button field, including cmdCopiar, must therefore be non-null. If one is
                // null, the catch prints a message, agrega stays unchanged, and the buttons before
                // the null one are already switched.
                try {

                    cmdGua.setEnabled(true);
                    cmdCan.setEnabled(true);
                    cmdAgr.setEnabled(false);
                    cmdMod.setEnabled(false);
                    cmdEli.setEnabled(false);
                    cmdTod.setEnabled(false);
                    cmdSal.setEnabled(false);
                    cmdCopiar.setEnabled(false);
                    cmdInicio.setEnabled(false);
                    cmdAnterior.setEnabled(false);
                    cmdPosterior.setEnabled(false);
                    cmdFin.setEnabled(false);
                    // Add mode is set before the action runs, so the action sees agrega as true.
                    agrega = true;

                    if (accionesBotonera.get(BOT_GUI[BOTON_COPIAR][id]) != null) {
                        try {
                            Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[BOTON_COPIAR][id])[2]};
                            Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                            Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_COPIAR][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_COPIAR][id])[1], argumentos);
                            ejecuta.invoke(this, argumento);
                        } catch (InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    } else {
                        System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_COPIAR][id]);
                    }
                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            }

            //BUSQUEDA POR EL HASHMAP
            if (objetos != null) {
                Iterator it = objetos.keySet().iterator();
                boolean sigue = true;
                // The search stops at the first key whose component is the event source. If one
                // button is stored under two keys, HashMap order decides which action runs.
                while (it.hasNext() && sigue) {
                    String clave = it.next().toString();
                    Object obj = objetos.get(clave);

                    if (obj instanceof GuiBoton) {
                        if (ae.getSource() == obj) {
                            sigue = false;
                            try {
                                // Unlike the BOT_GUI actions, the key is passed as a second
                                // argument, so one method can serve several buttons. A key without
                                // an entry in acciones throws NullPointerException, which the last
                                // catch prints.
                                Object[] argumento = new Object[]{this, clave, acciones.get(clave)[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, String.class, Object.class};
                                // The method must be declared directly in the named class with
                                // parameters (Finestra_JDialog, String, Object).
                                Method ejecuta = Class.forName((String) acciones.get(clave)[0]).getDeclaredMethod((String) acciones.get(clave)[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            // This catches anything not handled above, such as an index outside BOT_GUI or a null
            // action command. Any handling done before the failure is not undone.
            e.printStackTrace();
        }
    }

    //Obtener el foco
    public void focusGained(FocusEvent e) {
        try {
            // A failed cast means the source is of another type; the exception is caught so each
            // field type can be tried in turn.
            GuiTextField txt = (GuiTextField)e.getSource();
            if (txt != null) {
                txt.selectAll();
                txt = null;
            }
        } catch (ClassCastException ex) {}
        try {
            GuiTextArea txt = (GuiTextArea)e.getSource();
            if (txt != null) {
                txt.selectAll();
                txt = null;
            }
        } catch (ClassCastException ex) {}
    }
    //Salida del foco
    public void focusLost(FocusEvent e) {
        if (objetos != null)
        {
            Iterator it = objetos.keySet().iterator();
            boolean sigue = true;
            // Only the first registered object that matches the source is handled; HashMap order
            // decides which one when several match.
            while (it.hasNext() && sigue)
            {
                String clave = it.next().toString();
                Object obj = objetos.get(clave);
                // A calendar field does not raise focus events itself; its inner editor component
                // does, so the source is matched against that editor as well as against the
                // registered object.
                if (obj.equals(e.getSource()) || (obj.getClass() == GuiTextFieldCalendario.class  && ((GuiTextFieldCalendario)obj).getDateEditor().getUiComponent().equals(e.getSource())))
                {
                    sigue = false;
                    try
                    {
                        //Realizar la verificacion
                        if (acciones.get(clave) != null)
                        {
                            // An empty or null class name in slot 0 disables the focus handler for
                            // that object.
                            if (acciones.get(clave)[0] != null && ((String)acciones.get(clave)[0]).length() > 0)
                            {
                                Object[] argumento = { this, clave, acciones.get(clave)[2] };

                                Class[] argumentos = new Class[] { Finestra_JDialog.class, String.class, Object.class };
                                // The handler is looked up by name with the fixed signature
                                // (Finestra_JDialog, String, Object); a method with any other
                                // parameter types gives NoSuchMethodException, which the last
                                // catch only prints.
                                Method ejecuta = Class.forName((String)acciones.get(clave)[0]).getDeclaredMethod((String)acciones.get(clave)[1], argumentos);
                                // The window is passed as the target object; for a static handler
                                // it is ignored, while an instance method of another class would
                                // fail with IllegalArgumentException, which is only printed.
                                ejecuta.invoke(this, argumento);
                            }
                        }
                    } catch(java.lang.reflect.InvocationTargetException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch(IllegalAccessException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch (Exception ex) {
                        System.out.println(ex);
                    }
                    // For button layouts 9 and 12 outside add mode, leaving any registered field
                    // enables modify and delete, even when no action is registered or the action
                    // failed.
                    if ((tipoBotonera == ABM || tipoBotonera == ABM_COPIAR) && agrega == false)
                    {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }
                }
            }
        }
    }

    //Cambio de valor en el item seleccionado de un JComboBox
    private int cantEventosItem = 0;
    public void itemStateChanged(ItemEvent e) {
        cantEventosItem++;
        boolean sigue = true;
        Iterator it = objetos.keySet().iterator();
        //recorrer los objetos definidos
        while (it.hasNext() && sigue)
        {
            String clave = it.next().toString();
            Object obj = objetos.get(clave);
            if (obj.equals(e.getSource()))
            {
                sigue = false;
                // itemStateChanged fires twice for one combo selection change (deselect then
                // select), so the handler runs only on every second event and then resets the
                // counter. The counter is shared by all objects in the window, so events from
                // other sources shift this count.
                if (obj instanceof GuiCombo && cantEventosItem == 2)
                {
                    cantEventosItem = 0;
                    try
                    {
                        if (acciones.get(clave) !=  null)
                        {
                            // Combo handlers use slots 3 and 4 (class and method) and slot 5
                            // (argument) of the action entry, while focus, check box and property
                            // handlers use slots 0, 1 and 2; a combo entry therefore needs at
                            // least six elements.
                            if (((String)acciones.get(clave)[3]).length() > 0 && ((String)acciones.get(clave)[4]).length() > 0)
                            {
                                Object[] argumento = { this, clave, acciones.get(clave)[5] };
                                Class[] argumentos = new Class[] { Finestra_JDialog.class, String.class, Object.class };
                                Method ejecuta = Class.forName((String)acciones.get(clave)[3]).getDeclaredMethod((String)acciones.get(clave)[4], argumentos);
                                ejecuta.invoke(this, argumento);
                            }
                        }
                    } catch(java.lang.reflect.InvocationTargetException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch(IllegalAccessException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch (Exception ex) {
                        System.out.println(ex);
                    }
                }
                else if (obj instanceof GuiCheckBox)
                {
                    cantEventosItem = 0;
                    try
                    {
                        if (acciones.get(clave) !=  null)
                        {
                            // A check box entry with a null class or method name throws
                            // NullPointerException on length(), which the last catch prints.
                            if (((String)acciones.get(clave)[0]).length() > 0 && ((String)acciones.get(clave)[1]).length() > 0)
                            {
                                Object[] argumento = { this, clave, acciones.get(clave)[2] };
                                Class[] argumentos = new Class[] { Finestra_JDialog.class, String.class, Object.class };
                                Method ejecuta = Class.forName((String)acciones.get(clave)[0]).getDeclaredMethod((String)acciones.get(clave)[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            }
                        }
                    } catch(java.lang.reflect.InvocationTargetException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch(IllegalAccessException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch (Exception ex) {
                        System.out.println(ex);
                    }
                }
            }
        }
    }

    //Presionado de teclas
    public void keyTyped(KeyEvent e) {
        ;
    }
    public void keyPressed(KeyEvent e) {
        // Enter on a button presses it as a click does; on a text, password, combo or check box field
        // it moves focus to the next component instead.
        if (e.getKeyCode() == KeyEvent.VK_ENTER)	//Enter
        {
            //Boton
            String texto = "";
            try
            {
                GuiBoton bto = (GuiBoton)e.getSource();
                texto = bto.getText();
            }
            catch (ClassCastException ex) {}
            // A button with an empty label falls through to the focus transfer branch, which does
            // nothing for a button.
            if (texto.length() > 0)
            {
                ((GuiBoton)e.getSource()).doClick();
            }
            else
            {
                try
                {
                    GuiTextField txt = (GuiTextField)e.getSource();
                    if (txt != null)
                    {
                        ((GuiTextField)e.getSource()).transferFocus();
                        txt = null;
                    }
                }catch (ClassCastException ex) {}
                try
                {
                    GuiPasswordField txt = (GuiPasswordField)e.getSource();
                    if (txt != null)
                    {
                        ((GuiPasswordField)e.getSource()).transferFocus();
                        txt = null;
                    }
                }catch (ClassCastException ex) {}
                try
                {
                    GuiCombo cbo = (GuiCombo)e.getSource();
                    if (cbo != null)
                    {
                        ((GuiCombo)e.getSource()).transferFocus();
                        cbo = null;
                    }
                }catch (ClassCastException ex) {}
                try
                {
                    GuiCheckBox chk = (GuiCheckBox)e.getSource();
                    if (chk != null)
                    {
                        ((GuiCheckBox)e.getSource()).transferFocus();
                        chk = null;
                    }
                }catch (ClassCastException ex) {}
            }
        }
        else if (e.getKeyCode() == KeyEvent.VK_F1)  //F1
        {
            try
            {
                // F1 presses the button whose label is in row 7 for this window's id; an id
                // outside that row's range throws, and the exception is ignored.
                setBotonPresionar(BOT_GUI[BOTON_AYUDA][id]);
            }catch (Exception ex) {}
        }
        else if (e.getKeyCode() == KeyEvent.VK_F2)  //F2
        {
            try
            {
                GuiTextField txt = (GuiTextField)e.getSource();
                if (txt != null)
                {
                    ((GuiTextField)e.getSource()).selectAll();
                    txt = null;
                }
            }
            catch (ClassCastException ex) {}
            try
            {
                GuiPasswordField txt = (GuiPasswordField)e.getSource();
                if (txt != null)
                {
                    ((GuiPasswordField)e.getSource()).selectAll();
                    txt = null;
                }
            }
            catch (ClassCastException ex) {}
        } else {
            // Pulsar acciones de teclas capturados en las ventanas
            if (accionesDeTeclasSobreVentanas != null && accionesDeTeclasSobreVentanas.containsKey(e.getKeyCode())) {
                // Keys are boxed Integer codes, matching the autoboxed int put by
                // setVentanaListenerTecla.
                Object[] configAccion = accionesDeTeclasSobreVentanas.get(e.getKeyCode());
                String clase = (configAccion.length > 0 && configAccion[0] != null) ? configAccion[0].toString() : "";
                String metodo = (configAccion.length > 1 && configAccion[1] != null) ? configAccion[1].toString() : "";
                // Slot 3 holds the modifier mask; all its bits must be down, extra modifiers are
                // allowed. A null mask matches any modifier state, and a value that is not a
                // number throws NumberFormatException here, outside the try.
                Integer modificadores = (configAccion.length > 3 && configAccion[3] != null) ? Integer.parseInt(configAccion[3].toString()) : null;
                if (clase.length() > 0 && metodo.length() > 0 && (modificadores == null || (e.getModifiersEx() & modificadores) == modificadores))
                {
                    Method ejecuta = null;
                    try {
                        //Informar encabezado
                        Object[] argumento = { this, "", configAccion.length > 2 ? configAccion[2] : null };
                        //informar parametros
                        Class[] argumentos = new Class[] { Finestra_JDialog.class, String.class, Object.class };
                        ejecuta = Class.forName(clase).getDeclaredMethod(metodo, argumentos);
                        ejecuta.invoke(this, argumento);
                    } catch(Exception ex) {
                        ex.printStackTrace();
                    }
                    // ejecuta stays null only when the lookup failed; an exception thrown inside
                    // the handler leaves it set, so this message reports only a missing class or
                    // method.
                    if (ejecuta == null) {
                        System.out.println("Err: No se encontro el metodo " + clase + "." + metodo);
                    }
                }
            }
        }
    }
    public void keyReleased(KeyEvent e) {
        ;
    }

    /**
     * metodo que registra la clase/método a ejecutar al pulsar F7 sobre la ventana
     * en <code>accionesDeTeclasSobreVentanas</code>
     */
    public void setVentanaListener(String clase, String metodo, Object argumento) {
        // F7 is registered with no modifier mask, so it fires whatever modifiers are held.
        setVentanaListenerTecla(KeyEvent.VK_F7, clase, metodo, argumento, null);
    }

    /**
     * Método para registrar asociaciones de teclas a la ventana
     * @param codigoTecla Código de la tecla
     * @param clase Nombre de la clase a ejecutar el método
     * @param metodo Nombre del método a ejecutar
     * @param argumento Argumento adicional a proporcionar al método
     * @param modificadoresMascara máscara de código de teclas modificadoras predefinidos en KeyEvent (por ejemplo SHIFT_DOWN_MASK, CTRL_DOWN_MASK)
     */
    public void setVentanaListenerTecla(int codigoTecla, String clase, String metodo, Object argumento, Integer modificadoresMascara) {
        // Registrations with an empty class or method name or a key code of zero or less are
        // ignored; registering the same key again replaces the earlier entry.
        if (clase != null && clase.length() > 0 && metodo != null && metodo.length() > 0 && codigoTecla > 0) {
            if (accionesDeTeclasSobreVentanas == null) accionesDeTeclasSobreVentanas = new HashMap<Object, Object[]>();
            accionesDeTeclasSobreVentanas.put(codigoTecla, new Object[] {clase, metodo, argumento, modificadoresMascara});
        }
    }

    //Cambio de propiedades
    public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
        if (objetos != null)
        {
            Iterator it = objetos.keySet().iterator();
            boolean sigue = true;
            while (it.hasNext() && sigue)
            {
                String clave = it.next().toString();
                Object obj = objetos.get(clave);
                // Matching is by identity here, while the focus and item handlers match with
                // equals.
                if (propertyChangeEvent.getSource() == obj && "date".equals(propertyChangeEvent.getPropertyName()))
                {
                    sigue = false;
                    try
                    {
                        // Unlike the focus and item handlers there is no null check on the action
                        // entry, so a registered object without actions throws
                        // NullPointerException here, which the last catch prints.
                        Object[] argumento = { this, clave, acciones.get(clave)[2] };
                        Class[] argumentos = new Class[] { Finestra_JDialog.class, String.class, Object.class };
                        Method ejecuta = Class.forName((String)acciones.get(clave)[0]).getDeclaredMethod((String)acciones.get(clave)[1], argumentos);
                        ejecuta.invoke(this, argumento);
                    }
                    catch(java.lang.reflect.InvocationTargetException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch(IllegalAccessException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch (Exception ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    }
                }
            }
        }
    }

    @Override
    public void setVisible(boolean value) {
        super.setVisible(value);
    }
}
