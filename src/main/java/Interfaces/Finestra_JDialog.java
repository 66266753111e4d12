package Interfaces;

import Utilidades.Imagenes;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Iterator;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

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
    JPanel p[] = new JPanel[5];   /* Los componentes estan alojados sobre los paneles */
    GridBagLayout g[] = new GridBagLayout[5];   /* Cada uno tiene un layout asignado. */
    GridBagConstraints r[] = new GridBagConstraints[5];   /* En cada layout se aplica la restriccionde la definicion de parametros */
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
    private static int aL = 12;   // Altura de fuente para objetos non botones GUI
    private static int aBoton = 11;   // Altura de fuente para objetos botones GUI
    private static int aT = 14;   // Altura de fuente para el titulo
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
    Font fBoton = new Font(FUENTE, ESTILO, aBoton);   // Fuente de los botones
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
    private int idxSolapa = 0;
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
            // Each of the five panels is added under its BorderLayout name, so index i of p, g, r
            // and colores must match nombresPaneles[i]. For example, PANEL_CENTRO = 2 lands in
            // "Center". Reordering either list moves every caller's components to a different
            // edge.
            getContentPane().add(nombresPaneles[i], p[i] = new JPanel(g[i] = new GridBagLayout()));
            p[i].setFont(new Font(FUENTE, ESTILO, aL));
            /* Creacion y personalizacion de las restricciones de los layout */
            (r[i] = new GridBagConstraints()).gridwidth = 1;
            r[i].gridheight = 1;
            r[i].gridx = 0;
            r[i].gridy = 0;
            // The margins are 2 px above and below and 4 px to the left and right.
            r[i].insets = new Insets(2, 4, 2, 4);   // Para agregar 2 pixels de margen arriba y abajo
            r[i].fill = GridBagConstraints.NONE;
            r[i].anchor = GridBagConstraints.WEST;
            // colores has exactly five rows, one per panel, so the panel index also selects the
            // palette row. Column 0 is the background, column 1 the foreground and column 2 the
            // button bar.
            p[i].setBackground(colores[i][0]);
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
        int alturaObjeto = aL;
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

        // The grid position must be set on r[panel] before the add below, because that add reads
        // those constraints.
        definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
        // While a tab is open (nomSolapa is not empty), central-panel components go into the tab
        // panel instead of p[2], and are counted in cant_obj_solapa. Components for the other
        // panels are not affected by an open tab.
        if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
            panelSolapa.add(eti, r[panel]);
            cant_obj_solapa++;
        } else {
            p[panel].add(eti, r[panel]);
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
        int alturaObjeto = aL;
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
            panelSolapa.add(eti, r[panel]);
            cant_obj_solapa++;
        } else {
            p[panel].add(eti, r[panel]);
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

}
