package Interfaces;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

// Descripcion: Clase generica para interafces
// Interfases genericas de usuario (IGUs) para escritorio
public class GuiGenerica extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener
{
	/**
	 * The owner frame is kept for use after construction.
	 */
	JFrame f;

	/*
	 * Tipos de objetos en las interfases de usuario
	 */
	public static final int OBJLABEL = 1;
	public static final int OBJTXT = 2;
	public static final int OBJTXT_INT = 3;
	public static final int OBJTXT_PASS = 4;
	public static final int OBJFORTXT = 5;
	public static final int OBJTXTAREA = 6;
	public static final int OBJCBOBOX = 7;
	public static final int OBJTABLA = 8;
	public static final int OBJTABLA_SIMPLE = 9;
	public static final int OBJTABLA_ORD = 10;
	public static final int OBJIMAGEN = 11;
	public static final int OBJCHECKBOX = 12;
	public static final int OBJCORREDERA = 13;
	public static final int OBJBOTON = 14;
	public static final int OBJARBOL = 15;
	public static final int OBJBOTONERA = 16;
	public static final int OBJOPCIONES = 17;
	public static final int OBJPANEL = 18;
	public static final int OBJSOLAPAS = 19;
	public static final int OBJSOLAPA = 20;
	public static final int OBJTXT_DATE = 21;
	public static final int OBJTABLA_ARBOL = 22;
	public static final int OBJTABLA_NUEVA = 23;
	public static final int OBJFINSOLAPAS = 24;
  
	/**
	 * Rows are zero-based while the OBJ* type codes start at 1, so the description for type t is
	 * row t - 1. For example, OBJBOTON (14) maps to row 13, "Botón".
	 */
	public static final String[][] DSC_TPO_OBJ_GUI =     // IGU
    { {"Etiqueta", "Label", "Etiqueta"} // 1
    , {"Caja de texto", "Textbox", "Caixa de texto"} // 2
    , {"Caja de texto num", "Numeric textbox", "Caixa de texto num"} // 3
    , {"Caja de texto password", "Password text box", "Caixa de texto password"} // 4
    , {"Caja de texto formato", "Formated textbox", "Caixa de texto formato"} // 5
    , {"Area de texto", "Textarea", "Área de texto"} // 6
    , {"Combo", "Combo", "Combo"} // 7
    , {"Tabla", "Table", "Tabela"} // 8
    , {"Tabla simple", "Simple table", "Tabela simples"} // 9
    , {"Tabla ordenada", "Order table", "Tabela ordenada"} // 10
    , {"Imagen", "Image", "Imagem"} // 11
    , {"Checkbox", "Checkbox", "Checkbox"} // 12
    , {"Corredera", "Slider", "Deslizante"} // 13
    , {"Botón", "Button", "Botão"} // 14
    , {"Árbol", "Tree", "Árvore"} // 15
    , {"Botonera", "Button table", "Teclado"} // 16
    , {"Opciones", "Option button", "Opcões"} // 17
    , {"Panel", "Panel", "Painel"} // 18
    , {"Solapas", "", "Abas"} // 19
    , {"Solapa", "", "Aba "} // 20
    , {"Caja de texto date", "Textcalendar", "Caixa de texto date"} // 21
    , {"Tabla - arbol", "Tree table", "Tabela - árvore"} // 22
    , {"Tabla - nueva", "New table", "Tabela - nova"} // 23
    , {"Fin Solapas", "", "Fim abas"} // 24
    };
	
	// Variables generales de uso común
	static boolean modal = true;
	/**
	 * This is the language column into every description table: 0 Spanish, 1 English, 2
	 * Portuguese. It is static, so changing it affects every dialog built afterwards.
	 */
	public static int idxIdioma = 0;
	
	// Fuentes
	public static final String[] FUENTES = {"Verdana", "Arial", "Tahoma", "Monospaced", "Arial Unicode MS" };
	/**
	 * The default font is the last FUENTES entry, "Arial Unicode MS".
	 */
	private static String FUENTE = FUENTES[4];

	// Estilos
	private static int ESTILO = Font.PLAIN;
	public static final String[] ESTILOS = {"PLAIN", "BOLD" };
	/**
	 * Point sizes: 12 for panel content, 11 for buttons and 14 for titles.
	 */
	private static int aL = 12; // aplicación en panel local
	private static int aBoton = 11; // aplicación en botones
	private static int aT = 14; // aplicación para títulos

	// IGU
	private static Color COLOR_GUI_FUENTE = new Color(0,0,0);
	private static Color COLOR_GUI_FONDO = new Color(233,237,239);
	private static Color COLOR_GUI_BOTON = new Color(200,208,216);

	// Textos de los botones
	public static final String[][] BOT_GUI =
		{ {"Aceptar","Accept","Aceitar"} // 1
		, {"Agregar","Add","Agregar"} // 2
		, {"Modificar","Modify","Modificar"} // 3
		, {"Eliminar","Delete","Eliminar"} // 4
		, {"Todos","All","Todos"} // 5
		, {"Guardar","Save","Salvar"} // 6
		, {"Cancelar","Cancel","Cancelar"} // 7
		, {"Ayuda","Help","Ajuda"} // 8
		, {"Salir","Exit","Sair"} // 9
		, {"Importar","Import","Importar"} // 10
		, {"Si","Yes","Sim"} // 11
		, {"No","No","Não"} // 12
		, {"Imprimir","Print","Imprimir"} // 13
		, {"Siguiente","Next","Seguinte"} // 14
		};

	// Imágenes propias 
	public static String IMG_ATENCION = System.getProperty("user.dir")
		+ "/Imagenes/Atencion.gif";
	public static String IMG_INFO = System.getProperty("user.dir")
		+ "/Imagenes/Info.gif";
	public static String IMG_PREGUNTA = System.getProperty("user.dir")
		+ "/Imagenes/Pregunta.gif";

	/**
	 * There is one slot per border panel: 0 north, 1 south, 2 west, 3 east. Every cant* counter
	 * array has this length.
	 */
	private final int CANT_PAN_PERMITIDOS = 4;

	/**
	 * This holds one row of object type codes per panel, with values taken from the OBJ*
	 * constants.
	 */
	private int[][] objetos = null;
	private String[][] nomObjetos =  null;
	/**
	 * This maps an object name to its index so an object can be found by name.
	 */
	Map<String, Integer> relNombreIndice = new HashMap<>();
	
	/*
	 * Matriz: [4; n; 3]; donde 4 representa los 4 posibles paneles (norte-sur-oeste-este);
	 * n, número máximo de parámetros por cada objeto que forma parte de los paneles. Cada
	 * parámetro permite asociar una propiedad del objeto GUI. 
	 */
	private String[][][] parObjetos = null;

	// Uso como array de posición 0 - posición 1: [p,o] par,objeto
	private Object[][][] objRelacionados = null;

	// Uso como array de posición 0 - nombre del método; Posición 1 - forma de ejec
	private String[][][] objAcciones = null;

	/**
	 * Entry 0 is the dialog title.
	 */
	private String[] parGenerales = null;

	// IGU
	private static Color[][] colores =
		{ {GuiGenerica.COLOR_GUI_FONDO, GuiGenerica.COLOR_GUI_FUENTE, GuiGenerica.COLOR_GUI_BOTON } // en caso de omisión
		, {GuiGenerica.COLOR_GUI_FONDO, GuiGenerica.COLOR_GUI_FUENTE, GuiGenerica.COLOR_GUI_BOTON } 
		, {GuiGenerica.COLOR_GUI_FONDO, GuiGenerica.COLOR_GUI_FUENTE, GuiGenerica.COLOR_GUI_BOTON } 
		, {GuiGenerica.COLOR_GUI_FONDO, GuiGenerica.COLOR_GUI_FUENTE, GuiGenerica.COLOR_GUI_BOTON } 
		, {GuiGenerica.COLOR_GUI_FONDO, GuiGenerica.COLOR_GUI_FUENTE, GuiGenerica.COLOR_GUI_BOTON }} ;
	
	// Métodos invocados por reflexión
	private static final int MAX_CANT_METODOS = 40; 
	/**
	 * Every method invoked by reflection must take exactly (GuiGenerica, int, String) in that
	 * order; any other signature will not be found with this argument list.
	 */
	private Class[] argumentos =
	{ GuiGenerica.class, int.class, String.class };

	/**
	 * Each array has 5 rows of up to MAX_CANT_METODOS reflected methods.
	 */
	private Method[][] metodo = new Method[5][MAX_CANT_METODOS];
	private Method[][] metodo2 = new Method[5][MAX_CANT_METODOS];

	public boolean agrega;
	public int indiceAgrega = 0;

	// Fin IGU

	// Cantidad de objetos de cada tipo por panel
	private int cantLabel[] = new int[CANT_PAN_PERMITIDOS], cantTxt[] = new int[CANT_PAN_PERMITIDOS],
			cantPass[] = new int[CANT_PAN_PERMITIDOS],
			cantForTxt[] = new int[CANT_PAN_PERMITIDOS],
			cantTxtArea[] = new int[CANT_PAN_PERMITIDOS],
			cantCbo[] = new int[CANT_PAN_PERMITIDOS],
			cantTabla[] = new int[CANT_PAN_PERMITIDOS],
			cantCheck[] = new int[CANT_PAN_PERMITIDOS],
			cantCorredera[] = new int[CANT_PAN_PERMITIDOS],
			cantBoton[] = new int[CANT_PAN_PERMITIDOS],
			cantArbol[] = new int[CANT_PAN_PERMITIDOS],
			cantBotonera[] = new int[CANT_PAN_PERMITIDOS],
			cantOpciones[] = new int[CANT_PAN_PERMITIDOS],
			cantJPanel[] = new int[CANT_PAN_PERMITIDOS],
			cantSolapa[] = new int[CANT_PAN_PERMITIDOS],
			cantTxtDate[] = new int[CANT_PAN_PERMITIDOS],
			cantTablaArbol[] = new int[CANT_PAN_PERMITIDOS],
			cantTablaNueva[] = new int[CANT_PAN_PERMITIDOS];
	// Todos los objetos GUI
	private GuiLabel lblEtiqueta[][];
	// [] - panel (0: norte; 1: sur; 2: oeste; 3: este)
	// [] - cantidad de etiquetas por panel
	private GuiTextField txtCaja[][];
	private GuiPasswordField txtPassword[][];
	private GuiFormattedTextField txtCajaFormateada[][];
	private GuiTextArea txtArea[][];
	private GuiCombo cboBox[][];
	private GuiTabla tabla[][];

	/**
	 * This is kept parallel to tabla, with the same panel and position indices.
	 */
	private GuiTableModel tableModel[][];
	private GuiCheckBox check[][];
	private GuiCorredera corredera[][];
	private GuiBoton boton[][];
	private GuiArbolDinamico arbol[][];
	private GuiBotonera botonera[][];
	private GuiRadioButton opciones[][];
	private GuiPanelLibre jpanel[][];
	private GuiSolapa solapa[][];
	private GuiTextFieldCalendario txtDate[][];

	private TablaArbol tablaArbol[][];
	private Tabla tablaNueva[][];

	// Botones
	public GuiBoton cmdAce, cmdCan, cmdAyu, cmdSal, cmdAgr, cmdMod, cmdEli, cmdTod, cmdGua, cmdImport, cmdSi, cmdNo,
			cmdImp, cmdSig, cmdInicio, cmdAnterior, cmdPosterior, cmdFin;

	// Combinaciones de botones
	public static final int SIN_BOTONES = 0;
	public static final int ACEPTAR = 1;
	public static final int ACEPTAR_SALIR = 2;
	public static final int ACEPTAR_AYUDA_SALIR = 3;
	public static final int ACEPTAR_CANCELAR_AYUDA_SALIR = 4;
	public static final int ACEPTAR_ELIMINAR_AYUDA_SALIR = 5;
	public static final int GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR = 6;
	public static final int GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR = 7;
	public static final int IMPRIMIR_AYUDA_SALIR = 8;
	public static final int ABM = 9;
	public static final int SI_NO = 10;
	public static final int SIGUIENTE_SALIR = 11;
	public static final int ACEPTAR_IMPRIMIR_SALIR = 12;

	/**
	 * Unlike DSC_TPO_OBJ_GUI, this table is indexed directly by the combination code, starting
	 * with SIN_BOTONES at row 0.
	 */
	public static final String[][] DSC_TPO_BOTONES =
		{ {"Sin botones", "Without botton", "Sem botões"} // 0
		, {"Aceptar", "Accept", "Aceitar"} // 1
		, {"Aceptar-Salir", "Accept-Exit", "Aceitar-Sair"} // 2
		, {"Aceptar-Ayuda-Salir", "Accept-Help-Exit", "Aceitar-Ajuda-Sair"} // 3
		, {"Aceptar-Cancelar-Ayuda-Salir", "Accept-Cancel-Help-Exit", "Aceitar-Cancelar-Ajuda-Sair"} // 4
		, {"Aceptar-Eliminar-Ayuda-Salir", "Accept-Delete-Help-Exit", "Aceitar-Eliminar-Ajuda-Sair"} // 5
		, {"Guardar-Eliminar-Cancelar-Ayuda-Salir", "Save-Delete-Cancel-Help-Exit",
			"Salvar-Eliminar-Cancelar-Ajuda-Sair"} // 6
		, {"Guardar-Importar-Cancelar-Ayuda-Salir", "Save-Import-Cancel-Help-Exit",
			"Salvar-Importar-Cancelar-Ajuda-Sair"} // 7
		, {"Imprimir-Ayuda-Salir", "Print-Help-Exit", "Imprimir-Ajuda-Sair"} // 8
		, {"ABM", "ABM", "ABM"} // 9
		, {"Si-No", "Yes-No", "Sim-Não"} // 10
		, {"Siguiente-Salir", "Next-Exit", "Seguinte-Sair"} // 11
		};

	// Acceso a objetos y/o métodos
	private int itemChanged = 0;

	/* Estados de los objetos GUI */
	public final static String OBJENABLED = "0";
	/**
	 * The state codes are the row index as text, so Integer.parseInt of a code selects its
	 * DSC_ESTADOS row. For example, "2" gives row 2, "No visible".
	 */
	public final static String OBJDISABLED = "1";
	public final static String OBJNOVISIBLE = "2";
	// Todas las descripciones posibles
	public final static String[][] DSC_ESTADOS =
	{ {"Habilitado", "Enabled", "Habilitado"} // 0
	, {"No habilitado", "Disabled", "Desabilitado"} // 1
	, {"No visible", "Not visible", "Invisível"} // 2
	};

	//
	public GuiGenerica(JFrame f, boolean modal)
	{
		super(f, modal);
		this.f = f;
	}

	//
	public GuiGenerica(JFrame f)
	{
		// This builds a non-modal dialog with an empty title. Its East panel stacks Guardar over
		// Cancelar, and this instance listens to both buttons. The dialog is hidden and disposed
		// before the constructor returns, so the buttons exist but are never shown by this
		// constructor alone.
		super(f, "", false);

		JPanel pO = null;
		GridBagLayout gO = null;
		GridBagConstraints rO = null;

		Font fBoton = new Font(FUENTE, ESTILO, aBoton);
		
		/* Contenedor central */
		getContentPane().add("East", pO = new JPanel(gO = new GridBagLayout()));

		// Grillas
		rO = new GridBagConstraints();
		rO.gridwidth = 1;
		rO.gridheight = 1;
		rO.gridx = 0;
		rO.gridy = 0;
		rO.insets = new Insets(15, 8, 10, 8);
		//
		pO.setBackground(Color.WHITE);
		pO.setFont(new Font(FUENTE, ESTILO, aL));

		// Se agregan los botones
		pO.add(cmdGua = new GuiBoton(BOT_GUI[5][idxIdioma]), rO);
		cmdGua.setForeground(Color.WHITE);
		cmdGua.setBackground(Color.WHITE);
		cmdGua.setFont(fBoton);
		cmdGua.addActionListener(this);
		// Por defecto
		cmdGua.setEnabled(false);

		// Each button goes one grid row lower in the same column.
		rO.gridy++;
		pO.add(cmdCan = new GuiBoton(BOT_GUI[6][idxIdioma]), rO);
		cmdCan.setForeground(Color.WHITE);
		cmdCan.setBackground(Color.WHITE);
		cmdCan.setFont(fBoton);
		cmdCan.addActionListener(this);


		/* Pantalla de la IGU */
		setVisible(false);
		this.dispose(); // Libera el objeto JDialog relacionado
	}


	/**** CONSTRUCTORES ****/

	// Crea una interfase aparte con los parámetros dados
	@Deprecated
	public GuiGenerica(JFrame f, int idxIdioma, int [][] objetos, 
			String [][][] parObjetos, Object [][][] objRelacionados, 
			String [][][] objAcciones, String [] parGenerales)
	{
		// This builds a separate GuiGenerica with nombreObjetos set to null; that instance creates
		// its own dialog. The object returned by this constructor gets no content of its own.
		new GuiGenerica (f, idxIdioma, objetos, null, parObjetos, objRelacionados, objAcciones, parGenerales);
	}
	
	@Deprecated
	public GuiGenerica(JFrame f, int idxIdioma, int [][] objetos, 
			String [][][] parObjetos, Object [][][] objRelacionados, 
			String [][][] objAcciones, String [] parGenerales, boolean esModal) {
		
		// The static modal is set only for the duration of the nested construction and then put
		// back to true, so later dialogs built through the other constructors default to modal.
		// Because the field is shared by every instance, two constructions running at once would
		// see each other's value.
		modal = esModal;
		new GuiGenerica (f, idxIdioma, objetos, null, parObjetos, objRelacionados, objAcciones, parGenerales);
		modal = true;
	}

	@Deprecated
	public GuiGenerica(JFrame f, int idxIdioma, int [][] objetos, String [][] nombreObjetos,
			String [][][] parObjetos, Object [][][] objRelacionados, 
			String [][][] objAcciones, String [] parGenerales, boolean esModal)
	{
		
		modal = esModal;
		new GuiGenerica (f, idxIdioma, objetos, nombreObjetos, parObjetos, objRelacionados, objAcciones, parGenerales);
		modal = true;
	}
	
	@Deprecated
	public GuiGenerica(JFrame f, int idxIdioma, int [][] objetos, String [][] nombreObjetos,
			String [][][] parObjetos, Object [][][] objRelacionados, 
			String [][][] objAcciones, String [] parGenerales)
	{
		
		// The title is parGenerales[0], so parGenerales must be non-null with at least one entry.
		// Modality comes from the static field modal, not from an argument, which is why the
		// overloads taking esModal set that field before delegating here.
		super(f, parGenerales[0], modal);
		crearInterfase (idxIdioma, objetos, nombreObjetos, parObjetos, objRelacionados, objAcciones, parGenerales);
		
	}
}
