package Interfaces;

import Utilidades.Imagenes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 *
 * Clase que permite construir ventanas independientes.
 */
public class Finestra extends JInternalFrame implements ActionListener, FocusListener, ItemListener, KeyListener{
	/**
	 * Language column used in every localized table: 0 Spanish, 1 English, 2 Portuguese. Values
	 * outside 0–2 make label lookups throw.
	 */
	public int id = 0; // Idioma
	// Posiciones con respecto a los paneles en los que poner objetos
	// Pueden ser: Norte-Oeste-Centro-Este-Sur
	public static final int PANEL_NORTE  = 0;
	public static final int PANEL_OESTE  = 1;
	public static final int PANEL_CENTRO = 2;
	public static final int PANEL_ESTE   = 3;
	public static final int PANEL_SUR    = 4;
	// Paneles con contenedores de objetos
	JPanel[] paneles = new JPanel[5];
	GridBagLayout[] layouts = new GridBagLayout[5];
	GridBagConstraints[] restricciones = new GridBagConstraints[5];
	// Botones de la ventana
	public GuiBoton cmdAce, cmdCan, cmdAyu, cmdSal, cmdAgr, cmdMod, cmdEli,
					cmdTod, cmdGua, cmdImport, cmdSi, cmdNo, cmdImp, cmdSig,
					cmdInicio, cmdAnterior, cmdPosterior, cmdFin;
	// Tipos de botoneras para las ventanas
	private int tipoBotonera = 0;
	/**
	 * Values index rows of DSC_TPO_BOTONES and are compared against tipoBotonera in
	 * actionPerformed.
	 */
	public static final int SIN_BOTONES                     =  0;
	public static final int ACEPTAR                         =  1;
	public static final int ACEPTAR_SALIR                   =  2;
	public static final int ACEPTAR_AYUDA_SALIR             =  3;
	public static final int ACEPTAR_CANCELAR_AYUDA_SALIR    =  4;
	public static final int ACEPTAR_ELIMINAR_AYUDA_SALIR    =  5;
	public static final int GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR = 6;
	public static final int GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR = 7;
	public static final int IMPRIMIR_AYUDA_SALIR            =  8;
	public static final int ABM                             =  9;
	public static final int SI_NO                           = 10;
	public static final int SIGUIENTE_SALIR                 = 11;
	// Descripción tipos de botoneras para las ventanas
	public static final String[][] DSC_TPO_BOTONES = {
		{"Sin botones","Without botton","Sem botões"},
		{"Aceptar","Accept","Aceitar"},
		{"Aceptar-Salir","Accept-Exit","Aceitar-Sair"},
		{"Aceptar-Ayuda-Salir","Accept-Help-Exit","Aceitar-Ajuda-Sair"},
		{"Aceptar-Cancelar-Ayuda-Salir","Accept-Cancel-Help-Exit","Aceitar-Cancelar-Ajuda-Sair"},
		{"Aceptar-Eliminar-Ayuda-Salir","Accept-Delete-Help-Exit","Aceitar-Eliminar-Ajuda-Sair"},
		{"Guardar-Eliminar-Cancelar-Ayuda-Salir","Save-Delete-Cancel-Help-Exit","Salvar-Eliminar-Cancelar-Ajuda-Sair"},
		{"Guardar-Importar-Cancelar-Ayuda-Salir","Save-Import-Cancel-Help-Exit","Salvar-Importar-Cancelar-Ajuda-Sair"},
		{"Imprimir-Ayuda-Salir","Print-Help-Exit","Imprimir-Ajuda-Sair"},
		{"ABM","ABM","ABM"},
		{"Si-No","Yes-No","Sim-Não"},
		{"Siguiente-Salir","Next-Exit","Seguinte-Sair"}
	};
	// Descripción de los botones a utilizar en las botoneras
	public static final int BOTON_ACEPTAR    = 0;
	/**
	 * Values index rows of BOT_GUI. Their labels are also the action commands and callback keys.
	 */
	public static final int BOTON_AGREGAR    = 1;
	public static final int BOTON_MODIFICAR  = 2;
	public static final int BOTON_ELIMINAR   = 3;
	public static final int BOTON_TODOS      = 4;
	public static final int BOTON_GUARDAR    = 5;
	public static final int BOTON_CANCELAR   = 6;
	public static final int BOTON_AYUDA      = 7;
	public static final int BOTON_SALIR      = 8;
	public static final int BOTON_IMPORTAR   = 9;
	public static final int BOTON_SI         =10;
	public static final int BOTON_NO         =11;
	public static final int BOTON_IMPRIMIR   =12;
	public static final int BOTON_SIGUIENTE  =13;
	public static final int BOTON_INICIO     =14;
	public static final int BOTON_ANTERIOR   =15;
	public static final int BOTON_POSTERIOR  =16;
	public static final int BOTON_FIN        =17;
	// Descripciones de los botones
	public static final String[][] BOT_GUI = {
		{"Aceptar","Accept","Aceitar"},
		{"Agregar","Add","Agregar"},
		{"Modificar","Modify","Modificar"},
		{"Eliminar","Delete","Eliminar"},
		{"Todos","All","Todos"},
		{"Guardar","Save","Salvar"},
		{"Cancelar","Cancel","Cancelar"},
		{"Ayuda","Help","Ajuda"},
		{"Salir","Exit","Sair"},
		{"Importar","Import","Importar"},
		{"Si","Yes","Sim"},
		{"No","No","Não"},
		{"Imprimir","Print","Imprimir"},
		{"Siguiente","Next","Seguinte"},
		{"|<","|<","|<"},
		{"<","<","<"},
		{">",">",">"},
		{">|",">|",">|"},
	};
	// Estados de los objetos de la ventana
	public static final String OBJENABLED   = "0";
	/**
	 * Estado values accepted by the add* methods. Only "1" and "2" change anything; any other
	 * string means enabled.
	 */
	public static final String OBJDISABLED  = "1";
	public static final String OBJNOVISIBLE = "2";
	// Descripciones de los estados
	public static final String[][] DSC_ESTADOS = {
		{"Habilitado","Enabled","Habilitado"},
		{"No habilitado","Disabled","Desabilitado"},
		{"No visible","Non visible","Invisível"}
	};

	// Tipos de letras disponibles en el sistema
	public static final String[] FUENTES = {
		"Verdana",
		"Arial",
		"Tahoma",
		"Monospaced"
	};

	// Estilos disponibles en nuestro sistema
	private static String FUENTE = FUENTES[0];
	private static int    ESTILO = Font.PLAIN;
	public  static final String[]  ESTILOS = {"PLAIN","BOLD"};

	// Tamaño de letras y botones en las ventanas
	private static int tamanoLetra  = 12;
	private static int tamanoBoton  = 11;
	private static int tamanoTitulo = 14;

	// Colores de la GUI
	private static Color COLOR_GUI_FUENTE = new Color(0,0,0);
	private static Color COLOR_GUI_FONDO  = new Color(233,237,239);
	private static Color COLOR_GUI_BOTON  = new Color(200,208,216);
	/**
	 * One row per panel (0–4), with background, text and button colours in that order.
	 */
	private static Color[][] colores = {
		{COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON},
		{COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON},
		{COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON},
		{COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON},
		{COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON}
	};

	/**
	 * Paths are resolved against the working directory when the class loads, so the program must
	 * start from the folder that contains Imagenes.
	 */
	public static String IMG_ATENCION = System.getProperty("user.dir")+"/Imagenes/Atencion.gif";
	public static String IMG_INFO = System.getProperty("user.dir")+"/Imagenes/Info.gif";
	public static String IMG_PREGUNTA = System.getProperty("user.dir")+"/Imagenes/Pregunta.gif";

	//La fuente de los botones
	Font fBoton = new Font(FUENTE,ESTILO,tamanoBoton);

	// Contador de ventanas abiertas
    static int openFrameCount = 0;
    // Desfase del nivel de x o y de la ventana
    static final int xOffset = 30;
    static final int yOffset = 30;

	private String titulo = "";
    // Objetos de la interface
    private HashMap<String, Object> objetos = new HashMap<String, Object>();
    // Acciones de la interface
    private HashMap<String, Object[]> acciones = new HashMap<String, Object[]>();
    // Scciones de la botonera
    private HashMap<String, Object[]> accionesBotonera = new HashMap<String, Object[]>();

	// Creacion de solapas en la ventana
	private String nomSolapa = "";
	private JPanel panelSolapa = null;
	private int max_obj_solapa = 0;
	private int cant_obj_solapa = 0;

	// Indica si se esta agregando un nuevo registro
	public  boolean           agrega;

	/**
	 * Constructor
	 * Crea los cinco paneles de la ventana
	 * (Norte, Oeste, Centro, Este, Sur)
	 */
	public Finestra(boolean resizable, boolean closable, boolean maximizable, boolean iconifiable, int idioma){
		// The counter is incremented before super, so the first window is titled "Ventana #1". The
		// same count drives the cascade offset below.
		super("Ventana #" + (++openFrameCount),
			resizable,
			closable,
			maximizable,
			iconifiable);
		this.id = idioma;
		String[] posicion = {"North","West","Center","East","South"};
		for(int i=0; i<5; i++){
			// Each border region gets its own panel and GridBagLayout, stored by index.
			// PANEL_NORTE to PANEL_SUR (0–4) must stay in the same order as the posicion array.
			getContentPane().add(posicion[i], paneles[i] = new JPanel(layouts[i] = new GridBagLayout()));
			paneles[i].setFont(new Font(FUENTE,ESTILO,tamanoLetra));
			// One constraints object per panel is reused for every object added there. Each add*
			// sets its cell through definirParametrosObjeto just before adding. GridBagLayout
			// copies the constraints when a component is added, so later changes do not move
			// placed objects.
			restricciones[i] = new GridBagConstraints();
			restricciones[i].gridwidth = 1;
			restricciones[i].gridheight = 1;
			restricciones[i].gridx = 0;
			restricciones[i].gridy = 0;
			restricciones[i].insets = new Insets(2,4,2,4);
			restricciones[i].fill = GridBagConstraints.NONE;
			restricciones[i].anchor = GridBagConstraints.WEST;
			paneles[i].setBackground(colores[i][0]);
		}
		setSize(300,300);
		// Each new window is shifted 30 px further right and down. E.g. the third window opens at
		// (90, 90). The count never decreases in the code shown.
		setLocation(xOffset*openFrameCount, yOffset*openFrameCount);
   	}

	/**
	 * Metodo para agregar etiqueta.
	 * @param panel panel en el cual ira la etiqueta
	 * @param nombre nombre de la etiqueta
	 * @param cooX coordenada X
	 * @param cooY coordenada Y
	 * @param ancho ancho de la etiqueta
	 * @param alto alto de la etiqueta
	 * @param estado Habilitado, No habilitado
	 * @param texto etiqueta
 	 */
	public void addEtiqueta(
		int    panel,
		String nombre,
		int cooX,
		int cooY,
		int ancho,
		int alto,
		String estado,
		String texto,
		String fuente,
		String estilo,
		int altura
	){
		GuiLabel eti = new GuiLabel(texto,SwingConstants.RIGHT);
		boolean estaVisible   = true;
		boolean estaHabilitado = true;
		// Estado rule shared by every add*: OBJNOVISIBLE hides, OBJDISABLED disables, and any
		// other value, OBJENABLED included, leaves the object visible and enabled. A null estado
		// throws NullPointerException.
		if(estado.equals(OBJNOVISIBLE)) estaVisible = false;
		else if(estado.equals(OBJDISABLED)) estaHabilitado = false;
		eti.setVisible(estaVisible);
		eti.setEnabled(estaHabilitado);

		//Variables de estilo
		String  fuenteObjeto = FUENTE;
		int     estiloObjeto = ESTILO;
		int     alturaObjeto = tamanoLetra;
		try{
			if(fuente != null) fuenteObjeto = fuente;
			// Only the exact strings "PLAIN" and "BOLD" (as in ESTILOS) change the style. Any
			// other value, or null, keeps the class default ESTILO.
			if( (estilo != null) && (estilo.equals("PLAIN")) ) estiloObjeto = Font.PLAIN;
			else if( (estilo != null) && (estilo.equals("BOLD")) ) estiloObjeto = Font.BOLD;
			// altura always replaces the default tamanoLetra, even when it is 0 or negative.
			// Callers wanting the default size must pass it explicitly.
			alturaObjeto = altura;
		}catch(ArrayIndexOutOfBoundsException e){}

		eti.setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
		// colores is indexed by panel, so panel must be 0–4. Any other value throws before the
		// object is stored.
		eti.setForeground(colores[panel][1]);
		// Storing under an existing name replaces the earlier entry. The earlier component stays
		// on screen but can no longer be reached by name.
		objetos.put(nombre, eti);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		// Objects go to the active tab once addSolapa has been called, otherwise to the chosen
		// panel.
		if(nomSolapa.length()==0)
			paneles[panel].add(eti,restricciones[panel]);
		else {
			panelSolapa.add(eti,restricciones[panel]);
			if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
		}
	}

	/**
	 * Metodo para modificar etiqueta.
	 * @param nombre nombre de la etiqueta
	 * @param texto etiqueta
 	 */
	public void setEtiquetaTexto(
		String nombre,
		String texto
	){
		((GuiLabel)objetos.get(nombre)).setText(texto);
	}

	/**
	 * Metodo para obtener el valor el texto de una etiqueta.
	 * @param nombre nombre de la etiqueta
 	 */
	public String getEtiquetaTexto(
		String nombre
	){
		return ((GuiLabel)objetos.get(nombre)).getText();
	}

	public void setEtiquetaColor(String nombre, Color color){
		((GuiLabel)objetos.get(nombre)).setForeground(color);
	}

	public void setColorLabels(Color color){
		Iterator it = objetos.keySet().iterator();
		while(it.hasNext()){
			Object obj = objetos.get(it.next());
			if(obj instanceof GuiLabel){
				((GuiLabel)obj).setForeground(color);
			}
		}
	}

	/**
	 * Metodo para agregar etiqueta imagen.
	 * @param panel panel en el cual ira la etiqueta
	 * @param nombre nombre de la etiqueta
	 * @param cooX coordenada X
	 * @param cooY coordenada Y
	 * @param ancho ancho de la etiqueta
	 * @param alto alto de la etiqueta
	 * @param estado Habilitado, No habilitado
	 * @param urlImagen Imagen
	 * @param anchoImagen ancho de la imagen
	 * @param altoImagen alto de la imagen
	 * @param asignaMarco activa si se desea ver el marco o no de la etiqueta
 	 */
	public void addImagen(
		int    panel,
		String nombre,
		int cooX,
		int cooY,
		int ancho,
		int alto,
		String estado,
		String urlImagen,
		int    anchoImagen,
		int    altoImagen,
		boolean asignaMarco,
		String fuente,
		String estilo,
		int altura
	){
		Image img = Imagenes.cargarImagen(urlImagen);
		ImageIcon icono = new ImageIcon(img);
		GuiLabel  eti  = new GuiLabel(icono,anchoImagen,altoImagen,asignaMarco);
		boolean estaVisible   = true;
		boolean estaHabilitado = true;
		if(estado.equals(OBJNOVISIBLE)) estaVisible = false;
		else if(estado.equals(OBJDISABLED)) estaHabilitado = false;
		eti.setVisible(estaVisible);
		eti.setEnabled(estaHabilitado);

		//Variables de estilo
		String  fuenteObjeto = FUENTE;
		int     estiloObjeto = ESTILO;
		int     alturaObjeto = tamanoLetra;
		try{
			if(fuente != null) fuenteObjeto = fuente;
			if( (estilo != null) && (estilo.equals("PLAIN")) ) estiloObjeto = Font.PLAIN;
			else if( (estilo != null) && (estilo.equals("BOLD")) ) estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		}catch(ArrayIndexOutOfBoundsException e){}
		eti.setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
		eti.setForeground(Color.white);
		eti.setForeground(Color.white);
		objetos.put(nombre, eti);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if(nomSolapa.length()==0)
			paneles[panel].add(eti,restricciones[panel]);
		else {
			panelSolapa.add(eti,restricciones[panel]);
			if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
		}
	}

	/**
	 * Metodo para cambiar imagen..
	 * @param nombre nombre de la etiqueta
	 * @param url url de la imagen
 	 */
	public void setImagen(
		String nombre,
		String url
	){
		ImageIcon icono = new ImageIcon(Imagenes.cargarImagen(url));
		((GuiLabel)objetos.get(nombre)).cambiarImagen(icono);
	}

	/**
	 * Metodo para cambiar imagen..
	 * @param nombre nombre de la etiqueta
	 * @param url url de la imagen
 	 */
	public void setImagen(
		String nombre,
		String url,
		int ancho,
		int alto
	){
		ImageIcon icono = new ImageIcon(Imagenes.cargarImagen(url,ancho,alto));
		((GuiLabel)objetos.get(nombre)).cambiarImagen(icono);
	}

	/**
	 * Metodo para cambiar imagen.
	 * @param nombre nombre de la etiqueta
	 * @param imagen imagen
 	 */
	public void setImagen(
		String nombre,
		ImageIcon imagen
	){
		((GuiLabel)objetos.get(nombre)).cambiarImagen(imagen);
	}

	/**
	 * Metodo para agregar una caja de texto.
	 * @param panel panel en el cual se pondra la caja de texto
	 * @param nombre nombre de la caja de texto
	 * @param cooX coordenada X
	 * @param cooY coordenada Y
	 * @param ancho ancho de la caja de texto
	 * @param alto  alto de la caja de texto
	 * @param estado
	 * @param texto contenido inicial de la caja de texto
	 * @param toolTipText texto de ayuda
	 * @param caracteresMaximo cantidad de caracteres maximo licitos
 	 */
	public void addCajaTxt(
		int    panel,
		String nombre,
		int cooX,
		int cooY,
		int ancho,
		int alto,
		String estado,
		String texto,
		String toolTipText,
		int caracteresMaximo,
		String fuente,
		String estilo,
		int altura
	){
		GuiTextField txt = new GuiTextField(texto,toolTipText,caracteresMaximo);
		boolean estaVisible   = true;
		boolean estaHabilitado = true;
		if(estado.equals(OBJNOVISIBLE)) estaVisible = false;
		else if(estado.equals(OBJDISABLED)) estaHabilitado = false;
		txt.setVisible(estaVisible);
		txt.setEnabled(estaHabilitado);

		//Variables de estilo
		String  fuenteObjeto = FUENTE;
		int     estiloObjeto = ESTILO;
		int     alturaObjeto = tamanoLetra;
		try{
			if(fuente != null) fuenteObjeto = fuente;
			if( (estilo != null) && (estilo.equals("PLAIN")) ) estiloObjeto = Font.PLAIN;
			else if( (estilo != null) && (estilo.equals("BOLD")) ) estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		}catch(ArrayIndexOutOfBoundsException e){}

		txt.setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
		txt.setForeground(colores[panel][1]);
		txt.setBackground(Color.white);
		txt.addKeyListener(this);
		objetos.put(nombre, txt);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if(nomSolapa.length()==0)
			paneles[panel].add(txt,restricciones[panel]);
		else {
			panelSolapa.add(txt,restricciones[panel]);
			if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
		}
	}

	/**
	 * Metodo para modificar texto en la caja de texto.
	 * @param nombre nombre de la caja de texto
	 * @param texto a poner en la caja de texto
 	 */
	public void setCajaTxtTexto(
		String nombre,
		String texto
	){
		((GuiTextField)objetos.get(nombre)).setText(texto);
	}

	/**
	 * Metod para obtener el texto desde la caja.
	 * @param nombre nombre de la caja de texto
 	 */
	public String getCajaTxtTexto(
		String nombre
	){
		return ((GuiTextField)objetos.get(nombre)).getText();
	}

	/**
	 * Metodo para cambiar estado de la caja de texto.
	 * @param nombre nombre de la caja de texto
	 * @param estado estado a establecer
 	 */
	public void setCajaTxtEstado(
		String nombre,
		boolean estado
	){
		((GuiTextField)objetos.get(nombre)).setEnabled(estado);
	}

	/**
	 * Metodo para endicar en que caja escribir.
	 * @param nombre nombre de la caja de texto
 	 */
	public void setCajaTxtFoco(
		String nombre
	){
		((GuiTextField)objetos.get(nombre)).requestFocus();
	}

	/**
	 * Metodo para endicar en que caja escribir.
	 * @param indice indice de caja de texto en la interfaz
 	 */
	public void setCajaTxtFoco(
		int indice
	){
		// The index counts only text boxes, in HashMap key order, which is not the order they were
		// added. Index 0 is whichever GuiTextField the map yields first.
		Iterator it = objetos.keySet().iterator();
		boolean sigue=true;
		int idx=0;
		while(it.hasNext() && sigue){
			Object obj = objetos.get(it.next());
			if(obj instanceof GuiTextField){
				if(indice == idx){
					((GuiTextField)obj).requestFocus();
					sigue = false;
				}
				idx++;
			}
		}
	}

	/**
	 * Metodo que registra un metodo a ejecutar cuando la caja de texto pierde el foco.
	 * @param nombre nombre de la caja de texto
	 * @param clase clase a donde ir a buscar el metodo
	 * @param metodo metodo a ejecutar
	 * @param argumento argumento del metodo a ejecutar
 	 */
	public void setCajaTxtListener(
		String nombre,
		String clase,
		String metodo,
		Object argumento
	){
		Object args[] = { clase, metodo, argumento };
		getAcciones().put(nombre,args);
		((GuiTextField)objetos.get(nombre)).addFocusListener(this);
	}

	/**
	 * Metodo para agregar una caja de texto para valores numéricos.
	 * @param panel panel en el cual se pondra la caja de texto
	 * @param nombre nombre de la caja de texto
	 * @param cooX coordenada X
	 * @param cooY coordenada Y
	 * @param ancho ancho de la caja de texto
	 * @param alto  alto de la caja de texto
	 * @param estado
	 * @param valorDefault valor por defecto
	 * @param toolTipText texto de ayuda
	 * @param digitosMaximo cantidad digitos en rango permitido
	 * @param valorMinimo valor mínimo licito
	 * @param valorMaximo valor máximo licito
 	 */
	public void addCajaTxtInteger(
		int    panel,
		String nombre,
		int cooX,
		int cooY,
		int ancho,
		int alto,
		String estado,
		int valorDefault,
		String toolTipText,
		int digitosMaximo,
		int valorMinimo,
		int valorMaximo,
		String fuente,
		String estilo,
		int altura
	){
		GuiTextField txt = new GuiTextField(valorDefault,toolTipText,digitosMaximo,valorMinimo,valorMaximo);
		boolean estaVisible   = true;
		boolean estaHabilitado = true;
		if(estado.equals(OBJNOVISIBLE)) estaVisible = false;
		else if(estado.equals(OBJDISABLED)) estaHabilitado = false;
		txt.setVisible(estaVisible);
		txt.setEnabled(estaHabilitado);

		//Variables de estilo
		String  fuenteObjeto = FUENTE;
		int     estiloObjeto = ESTILO;
		int     alturaObjeto = tamanoLetra;
		try{
			if(fuente != null) fuenteObjeto = fuente;
			if( (estilo != null) && (estilo.equals("PLAIN")) ) estiloObjeto = Font.PLAIN;
			else if( (estilo != null) && (estilo.equals("BOLD")) ) estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		}catch(ArrayIndexOutOfBoundsException e){}

		txt.setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
		txt.setForeground(colores[panel][1]);
		txt.setBackground(Color.white);
		txt.addKeyListener(this);
		objetos.put(nombre, txt);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if(nomSolapa.length()==0)
			paneles[panel].add(txt,restricciones[panel]);
		else {
			panelSolapa.add(txt,restricciones[panel]);
			if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
		}
	}

	/**
	 * Metodo para modificar un valor numérico.
	 * @param nombre nombre de la caja de texto
	 * @param numero valor numérico a ubicar
 	 */
	public void setCajaTxtInteger(
		String nombre,
		int numero
	){
		((GuiTextField)objetos.get(nombre)).setText(String.valueOf(numero));
	}

	/**
	 * Metodo para obtener un valor numérico desde un cuadro de texto.
	 * @param nombre nombre de la caja de texto
 	 */
	public int getCajaTxtInteger(
		String nombre
	){
	   // -1 is returned both for a missing box and for text that is empty or not an integer. It
	   // cannot be told apart from a typed -1.
	   int numero = -1;
	   try{
	   		// Integer.parseInt rejects surrounding blanks and values outside the int range, so
	   		// these also yield -1.
	   		numero = Integer.parseInt(((GuiTextField)objetos.get(nombre)).getText());
	   } catch(Exception e){
	   		System.err.println("Error al obtener valor en "+nombre);
	   }
	   return numero;
	}

	/**
	 * Metodo para cambiar estado de la caja de texto numérico.
	 * @param nombre nombre de la caja de texto
	 * @param estado estado a establecer
 	 */
	public void setCajaTxtIntegerEstado(
		String nombre,
		boolean estado
	){
		((GuiTextField)objetos.get(nombre)).setEnabled(estado);
	}

	/**
	 * Metodo para endicar en que caja escribir.
	 * @param nombre nombre de la caja de texto numérico
 	 */
	public void setCajaTxtIntegerFoco(
		String nombre
	){
		((GuiTextField)objetos.get(nombre)).requestFocus();
	}

	/**
	 * Metodo para endicar en que caja escribir.
	 * @param indice indice de caja de texto numérico en la interfaz
 	 */
	public void setCajaTxtIntegerFoco(
		int indice
	){
		Iterator it = objetos.keySet().iterator();
		boolean sigue=true;
		int idx=0;
		while(it.hasNext() && sigue){
			Object obj = objetos.get(it.next());
			if(obj instanceof GuiTextField){
				if(indice == idx){
					((GuiTextField)obj).requestFocus();
					sigue = false;
				}
				idx++;
			}
		}
	}

	/**
	 * Metodo que registra un metodo a ejecutar cuando la caja de texto numérico pierde el foco.
	 * @param nombre nombre de la caja de texto
	 * @param clase clase a donde ir a buscar el metodo
	 * @param metodo metodo a ejecutar
	 * @param argumento argumento del metodo a ejecutar
 	 */
	public void setCajaTxtIntegerListener(
		String nombre,
		String clase,
		String metodo,
		Object argumento
	){
		Object args[] = { clase, metodo, argumento };
		// Same as setCajaTxtListener: repeated calls add repeated focus listeners but keep one
		// entry in acciones.
		getAcciones().put(nombre,args);
		((GuiTextField)objetos.get(nombre)).addFocusListener(this);
	}

	/**
	 * Metodo para agregar una caja de texto calendario.
	 * @param panel panel en el cual se pondra la caja de texto
	 * @param nombre nombre de la caja de texto
	 * @param cooX coordenada X
	 * @param cooY coordenada Y
	 * @param ancho ancho de la caja de texto
	 * @param alto  alto de la caja de texto
	 * @param estado
	 * @param fechaPorDefecto fecha por defecto
	 * @param formatoFecha formato de la fecha
	 * @param toolTipText texto de ayuda
 	 */
	public void addCajaTxtCalendar(
		int    panel,
		String nombre,
		int cooX,
		int cooY,
		int ancho,
		int alto,
		String estado,
		String fechaPorDefecto,
		String formatoFecha,
		String toolTipText,
		String fuente,
		String estilo,
		int altura
	){
		GuiTextFieldCalendario txt = new GuiTextFieldCalendario(fechaPorDefecto,formatoFecha,toolTipText);
		boolean estaVisible   = true;
		boolean estaHabilitado = true;
		if(estado.equals(OBJNOVISIBLE)) estaVisible = false;
		else if(estado.equals(OBJDISABLED)) estaHabilitado = false;
		txt.setVisible(estaVisible);
		txt.setEnabled(estaHabilitado);

		//Variables de estilo
		String  fuenteObjeto = FUENTE;
		int     estiloObjeto = ESTILO;
		int     alturaObjeto = tamanoLetra;
		try{
			if(fuente != null) fuenteObjeto = fuente;
			if( (estilo != null) && (estilo.equals("PLAIN")) ) estiloObjeto = Font.PLAIN;
			else if( (estilo != null) && (estilo.equals("BOLD")) ) estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		}catch(ArrayIndexOutOfBoundsException e){}

		txt.setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
		txt.setForeground(colores[panel][1]);
		txt.setBackground(Color.white);
		txt.addKeyListener(this);
		objetos.put(nombre, txt);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if(nomSolapa.length()==0)
			paneles[panel].add(txt,restricciones[panel]);
		else {
			panelSolapa.add(txt,restricciones[panel]);
			if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
		}
	}

	/**
	 * Metodo para modificar el un calendario con fecha.
	 * @param nombre nombre del calendario
	 * @param fecha fecha a ubicar
 	 */
	public void setCajaTxtCalendarString(
		String nombre,
		String fecha
	){
		((GuiTextFieldCalendario)objetos.get(nombre)).setFecha(fecha);
	}

	/**
	 * Metodo para modificar el un calendario con fecha.
	 * @param nombre nombre del calendario
	 * @param fecha fecha a ubicar
	 * @param formatoFecha formato de la fecha
 	 */
	public void setCajaTxtCalendarString(
		String nombre,
		String fecha,
		String formatoFecha
	){
		((GuiTextFieldCalendario)objetos.get(nombre)).setFecha(fecha,formatoFecha);
	}

	/**
	 * Metodo para obtener la fecha del calendario.
	 * @param nombre nombre del calendario
	 * @return Fecha en formato String
 	 */
	public String getCajaTxtCalendarString(
		String nombre
	){
		return ((GuiTextFieldCalendario)objetos.get(nombre)).getFecha();
	}

	/**
	 * Metodo para obtener la fecha del calendario.
	 * @param nombre nombre del calendario
	 * @param formatoFecha formato con el que se desea obtener la fecha
	 * @return Fecha en formato String
 	 */
	public String getCajaTxtCalendarString(
		String nombre,
		String formatoFecha
	){
		return ((GuiTextFieldCalendario)objetos.get(nombre)).getFecha(formatoFecha);
	}

	/**
	 * Metodo para obtener la fecha del calendario.
	 * @param nombre nombre del calendario
	 * @return Fecha en formato util.Date
 	 */
	public Date getCajaTxtCalendarDate(
		String nombre
	){
		return ((GuiTextFieldCalendario)objetos.get(nombre)).getUtilDate();
	}

	/**
	 * Metodo para cambiar estado del calendario.
	 * @param nombre nombre del calendario
	 * @param estado estado a ubicar
 	 */
	public void setCajaTxtCalendarEstado(
		String nombre,
		boolean estado
	){
		((GuiTextFieldCalendario)objetos.get(nombre)).setEnabled(estado);
	}

	/**
	 * Metodo para indicar en que caja escribir.
	 * @param nombre nombre del calendario
 	 */
	public void setCajaTxtCalendarFoco(
		String nombre
	){
		((GuiTextFieldCalendario)objetos.get(nombre)).requestFocus();
	}

	/**
	 * Metodo para endicar en que caja escribir.
	 * @param indice indice de calendario en la interfaz
 	 */
	public void setCajaTxtCalendarFoco(
		int indice
	){
		// Counts only calendar fields, in HashMap key order, not in the order they were added.
		Iterator it = objetos.keySet().iterator();
		boolean sigue=true;
		int idx=0;
		while(it.hasNext() && sigue){
			Object obj = objetos.get(it.next());
			if(obj instanceof GuiTextFieldCalendario){
				if(indice == idx){
					((GuiTextFieldCalendario)obj).requestFocus();
					sigue = false;
				}
				idx++;
			}
		}
	}

	/**
	 * Metodo para agregar área de texto.
	 * @param panel panel en el cual se pondra la área de texto
	 * @param nombre nombre del área de texto
	 * @param cooX coordenada X
	 * @param cooY coordenada Y
	 * @param ancho ancho del área de texto
	 * @param alto  alto del área de texto
	 * @param estado
	 * @param texto contenido inicial del área de texto
	 * @param toolTipText texto de ayuda
	 * @param saltoDeLinea indica si las lineas largas se parten
	 * @param saltaTodaLaPalabra indica si el salto de linea respeta las palabras
	 * @param fuente tipo de letra en el área de texto
	 * @param estilo estilo de letra en el área de texto
	 * @param altura tamaño de letra en el área de texto
 	 */
	public void addAreaTxt(
		int    panel,
		String nombre,
		int cooX,
		int cooY,
		int ancho,
		int alto,
		String estado,
		String texto,
		int    filas,
		int    columnas,
		String toolTipText,
		boolean saltoDeLinea,
		boolean saltaTodaLaPalabra,
		String  fuente,
		String  estilo,
		int     altura
	){
		GuiTextArea txt = new GuiTextArea(texto,filas,columnas,toolTipText);
		// The text area is stored by name, but the scroll pane is what is added to the panel.
		JScrollPane scrollPane = new JScrollPane(txt);
		boolean estaVisible   = true;
		boolean estaHabilitado = true;
		if(estado.equals(OBJNOVISIBLE)) estaVisible = false;
		else if(estado.equals(OBJDISABLED)) estaHabilitado = false;
		txt.setVisible(estaVisible);
		txt.setEnabled(estaHabilitado);

		//Variables de estilo
		String  fuenteObjeto = FUENTE;
		int     estiloObjeto = ESTILO;
		int     alturaObjeto = tamanoLetra;
		try{
			if(fuente != null) fuenteObjeto = fuente;
			if( (estilo != null) && (estilo.equals("PLAIN")) ) estiloObjeto = Font.PLAIN;
			else if( (estilo != null) && (estilo.equals("BOLD")) ) estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		}catch(ArrayIndexOutOfBoundsException e){}

		txt.setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
		txt.setForeground(colores[panel][1]);
		txt.setBackground(Color.white);
		txt.addKeyListener(this);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Word wrapping only has an effect when line wrapping is also on.
		txt.setLineWrap(saltoDeLinea);
		txt.setWrapStyleWord(saltaTodaLaPalabra);
		// Colocar el area de texto en un panel

		objetos.put(nombre, txt);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if(nomSolapa.length()==0)
			paneles[panel].add(scrollPane,restricciones[panel]);
		else {
			panelSolapa.add(scrollPane,restricciones[panel]);
			if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
		}
	}

	/**
	 * Metodo para modificar texto en el Área de texto.
	 * @param nombre nombre del área de texto
	 * @param texto a poner en el área de texto
 	 */
	public void setAreaTxtTexto(
		String nombre,
		String texto
	){
		((GuiTextArea)objetos.get(nombre)).setText(texto);
	}

	/**
	 * Metod para obtener el texto desde el área de texto.
	 * @param nombre nombre del área de texto
 	 */
	public String getAreaTxtTexto(
		String nombre
	){
		return ((GuiTextArea)objetos.get(nombre)).getText();
	}

	/**
	 * Metodo para cambiar estado del área de texto.
	 * @param nombre nombre del área de texto
	 * @param estado estado a establecer
 	 */
	public void setAreaTxtEstado(
		String nombre,
		boolean estado
	){
		((GuiTextArea)objetos.get(nombre)).setEnabled(estado);
	}

	/**
	 * Metodo para endicar en que area de texto se trabajara.
	 * @param nombre nombre del area de texto
 	 */
	public void setAreaTxtFoco(
		String nombre
	){
		((GuiTextArea)objetos.get(nombre)).requestFocus();
	}

	/**
	 * Metodo para endicar en que area de texto se trabajara.
	 * @param indice indice de area de texto en la interfaz
 	 */
	public void setAreaTxtFoco(
		int indice
	){
		// Counts text areas in HashMap key order. The focus goes to the one whose position equals
		// indice.
		Iterator it = objetos.keySet().iterator();
		boolean sigue=true;
		int idx=0;
		while(it.hasNext()){
			Object obj = objetos.get(it.next());
			if(obj instanceof GuiTextArea){
				if(indice == idx){
					((GuiTextArea)obj).requestFocus();
					sigue = false;
				}
				idx++;
			}
		}
	}
	/**
	 * Metodo para agregar CheckBox.
	 * @param panel panel en el cual ira el CheckBox
	 * @param nombre nombre del CheckBox
	 * @param cooX coordenada X
	 * @param cooY coordenada Y
	 * @param ancho ancho del CheckBox
	 * @param alto alto del CheckBox
	 * @param estado
	 * @param etiqueta etiqueta que identifica al CheckBox
	 * @param seleccionado
	 * @param toolTipText texto de ayuda
	 * @param fuente tipo de letra del CheckBox
	 * @param estilo estilo de letra del CheckBox
	 * @param altura tamaño de letra del CheckBox
 	 */
	public void addCheckBox(
		int    panel,
		String nombre,
		int      cooX,
		int      cooY,
		int      ancho,
		int      alto,
		String   estado,
		String   etiqueta,
		boolean  seleccionado,
		String   toolTipText,
		String  fuente,
		String  estilo,
		int     altura
	){
		GuiCheckBox chk = new GuiCheckBox(etiqueta,seleccionado,toolTipText);
		boolean estaVisible   = true;
		boolean estaHabilitado = true;
		if(estado.equals(OBJNOVISIBLE)) estaVisible = false;
		else if(estado.equals(OBJDISABLED)) estaHabilitado = false;
		chk.setVisible(estaVisible);
		chk.setEnabled(estaHabilitado);

		//Variables de estilo
		String  fuenteObjeto = FUENTE;
		int     estiloObjeto = ESTILO;
		int     alturaObjeto = tamanoLetra;
		try{
			if(fuente != null) fuenteObjeto = fuente;
			if( (estilo != null) && (estilo.equals("PLAIN")) ) estiloObjeto = Font.PLAIN;
			else if( (estilo != null) && (estilo.equals("BOLD")) ) estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		}catch(ArrayIndexOutOfBoundsException e){}

		chk.setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
		chk.setForeground(colores[panel][1]);
		chk.addKeyListener(this);
		objetos.put(nombre, chk);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if(nomSolapa.length()==0)
			paneles[panel].add(chk,restricciones[panel]);
		else {
			panelSolapa.add(chk,restricciones[panel]);
			if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
		}
	}

	/**
	 * Metodo para consultar si un CheckBox esta seleccionado.
	 * @param nombre nombre del CheckBox
 	 */
	public boolean isCheckBoxSelected(
		String nombre
	){
		return((GuiCheckBox)objetos.get(nombre)).isSelected();
	}

	/**
	 * Metodo para seleccionar CheckBox.
	 * @param nombre nombre del CheckBox
	 * @param seleccionado indicador de seleccion.
 	 */
	public void setCheckBoxSeleccionar(
		String nombre,
		boolean seleccionado
	){
		((GuiCheckBox)objetos.get(nombre)).setSelected(seleccionado);
	}

	/**
	 * Metodo para cambiar estado del CheckBox.
	 * @param nombre nombre del CheckBox
	 * @param estado estado a ubicar
 	 */
	public void setCheckBoxEstado(
		String nombre,
		boolean estado
	){
		((GuiCheckBox)objetos.get(nombre)).setEnabled(estado);
	}

	/**
	 * Metodo para cambiar visibilidad del CheckBox.
	 * @param nombre nombre del CheckBox
	 * @param visible true or false
 	 */
	public void setCheckBoxVisible(
		String nombre,
		boolean visible
	){
		((GuiCheckBox)objetos.get(nombre)).setVisible(visible);
	}

	/**
	 * Metodo que permite agregar funcionalidades desde un CheckBox.
 	 */
	public void setCheckBoxListener(
		String nombre,
		String clase,
		String metodo,
		Object argumento
	){
		Object args[] = { clase, metodo, argumento };
		getAcciones().put(nombre,args);
		((GuiCheckBox)objetos.get(nombre)).addItemListener(this);
	}

	/**
	 * Metodo para agregar botones desde la interface.
	 * @param panel panel en el cual ira el boton
	 * @param nombre nombre del boton
	 * @param cooX coordenada X
	 * @param cooY coordenada Y
	 * @param ancho ancho del boton
	 * @param alto alto del boton
	 * @param estado
	 * @param etiqueta etiqueta que identifica al boton
	 * @param toolTipText texto de ayuda
	 * @param anchoBoton ancho del boton en pixeles
	 * @param altoBoton alto del boton en pixeles
	 * @param fuente tipo de letra del boton
	 * @param estilo estilo de letra del boton
	 * @param altura tamaño de letra del boton
 	 */
	public void addBoton(
		int    panel,
		String nombre,
		int      cooX,
		int      cooY,
		int      ancho,
		int      alto,
		String   estado,
		String   etiqueta,
		String   toolTipText,
		int      anchoBoton,
		int      altoBoton,
		String  fuente,
		String  estilo,
		int     altura
	){
		GuiBoton bto = new GuiBoton(etiqueta,toolTipText,anchoBoton,altoBoton);
		boolean estaVisible   = true;
		boolean estaHabilitado = true;
		if(estado.equals(OBJNOVISIBLE)) estaVisible = false;
		else if(estado.equals(OBJDISABLED)) estaHabilitado = false;
		bto.setVisible(estaVisible);
		bto.setEnabled(estaHabilitado);

		//Variables de estilo
		String  fuenteObjeto = FUENTE;
		int     estiloObjeto = ESTILO;
		int     alturaObjeto = tamanoLetra;
		try{
			if(fuente != null) fuenteObjeto = fuente;
			if( (estilo != null) && (estilo.equals("PLAIN")) ) estiloObjeto = Font.PLAIN;
			else if( (estilo != null) && (estilo.equals("BOLD")) ) estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		}catch(ArrayIndexOutOfBoundsException e){}
		System.out.println("fuenteObjeto "+ fuenteObjeto + "estiloObjeto "+estiloObjeto + "alturaObjeto "+ alturaObjeto);
		bto.setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
		bto.setForeground(colores[panel][1]);
		bto.addKeyListener(this);
		objetos.put(nombre, bto);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if(nomSolapa.length()==0)
			paneles[panel].add(bto,restricciones[panel]);
		else {
			panelSolapa.add(bto,restricciones[panel]);
			if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
		}
	}

	/**
	 * Metodo para pulsar boton del panel.
	 * @param textoBoton boton a presionar
 	 */
	public void setBotonPresionar(
		String textoBoton
	){
			// The throwaway source button is never in objetos, so only the botonera branches of
			// actionPerformed can react. The component callback loop never matches it. textoBoton
			// must equal a BOT_GUI label in the current language, e.g. "Guardar" when id is 0.
			GuiBoton bto = new GuiBoton("bto");
			actionPerformed(new ActionEvent(bto,ActionEvent.ACTION_PERFORMED,textoBoton));
		bto = null;
	}

	/**
	 * Metodo para cambiar estado del boton.
	 * @param nombre nombre del boton
 	 */
	public void setBotonBoxEstado(
		String nombre,
		boolean estado
	){
		((GuiBoton)objetos.get(nombre)).setEnabled(estado);
	}

	/**
	 * Metodo que asigna un metodo a ejecutar al presionar un boton.
	 * @param nombre nombre del boton
	 * @param clase clase a donde ir a buscar el metodo
	 * @param metodo metodo a ejecutar
	 * @param argumento argumento del metodo a ejecutar
 	 */
	public void setBotonListener(
		String nombre,
		String clase,
		String metodo,
		Object argumento
	){
		Object args[] = { clase, metodo, argumento };
		getAcciones().put(nombre,args);
		((GuiBoton)objetos.get(nombre)).addActionListener(this);
	}

	/**
	 * Metodo para agregar corredera o slide bar.
	 * @param panel panel en el cual se pondra la corredera
	 * @param nombre nombre de la corredera
	 * @param cooX coordenada X
	 * @param cooY coordenada Y
	 * @param ancho ancho de la corredera
	 * @param alto  alto de la corredera
	 * @param estado
	 * @param orientacion puede ser horizontal o vertical
	 * @param valorMinimo valor minimo que puede tomar la corredera
	 * @param valorMaximo valor maximo que puede tomar la corredera
	 * @param valorInicial valor inicial de la corredera
	 * @param incremento valor incremento de la corredera
	 * @param toolTipText texto de ayuda
	 * @param fuente tipo de letra de la corredera
	 * @param estilo estilo de letra de la corredera
	 * @param altura tamaño de letra de la corredera
 	 */
	public void addCorredera(
		int    panel,
		String nombre,
		int  cooX,
		int  cooY,
		int  ancho,
		int  alto,
		String estado,
		int  orientacion,
		int  valorMinimo,
		int  valorMaximo,
		int  valorInicial,
		int  incremento,
		String  toolTipText,
		String  fuente,
		String  estilo,
		int     altura
	){
		GuiCorredera corr = new GuiCorredera(orientacion,valorMinimo,
			valorMaximo,valorInicial,incremento,toolTipText);
		boolean estaVisible   = true;
		boolean estaHabilitado = true;
		if(estado.equals(OBJNOVISIBLE)) estaVisible = false;
		else if(estado.equals(OBJDISABLED)) estaHabilitado = false;
		corr.setVisible(estaVisible);
		corr.setEnabled(estaHabilitado);

		//Variables de estilo
		String  fuenteObjeto = FUENTE;
		int     estiloObjeto = ESTILO;
		int     alturaObjeto = tamanoLetra;
		try{
			if(fuente != null) fuenteObjeto = fuente;
			if( (estilo != null) && (estilo.equals("PLAIN")) ) estiloObjeto = Font.PLAIN;
			else if( (estilo != null) && (estilo.equals("BOLD")) ) estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		}catch(ArrayIndexOutOfBoundsException e){}

		corr.setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
		corr.setBackground(colores[panel][0]);
		objetos.put(nombre, corr);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if(nomSolapa.length()==0)
			paneles[panel].add(corr,restricciones[panel]);
		else {
			panelSolapa.add(corr,restricciones[panel]);
			if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
		}
	}

	/**
	 * FUncion para obtener el valor de la corredera.
	 * @param nombre nombre de la corredera
 	 */
	public int getCorrederaValor(
		String  nombre
	){
		return ((GuiCorredera)objetos.get(nombre)).getValue();
	}

	/**
	 * Metodo para agregar Combos dentro de la interface.
	 * @param panel panel en el cual se pondra el combo
	 * @param nombre nombre del combo
	 * @param cooX coordenada X
	 * @param cooY coordenada Y
	 * @param ancho ancho del combo
	 * @param alto  alto del combo
	 * @param estado Indica si el combo estará habilitado o se encontrará visible
	 * @param toolTipText texto de ayuda
	 * @param fuente tipo de letra del combo
	 * @param estilo estilo de letra del combo
	 * @param altura tamaño de letra del combo
 	 */
	public void addCombo(
		int    panel,
		String nombre,
		int cooX,
		int cooY,
		int ancho,
		int alto,
		String estado,
		String toolTipText,
		String  fuente,
		String  estilo,
		int     altura
	){
		// The combo starts with one blank item, so index 0 exists and vaciarInterface can select
		// it to clear the combo.
		Object[] datos = { " " };
		GuiCombo cbo = new GuiCombo("",toolTipText,datos);
		boolean estaVisible   = true;
		boolean estaHabilitado = true;
		if(estado.equals(OBJNOVISIBLE)) estaVisible = false;
		else if(estado.equals(OBJDISABLED)) estaHabilitado = false;
		cbo.setVisible(estaVisible);
		cbo.setEnabled(estaHabilitado);

		//Variables de estilo
		String  fuenteObjeto = FUENTE;
		int     estiloObjeto = ESTILO;
		int     alturaObjeto = tamanoLetra;
		try{
			if(fuente != null) fuenteObjeto = fuente;
			if( (estilo != null) && (estilo.equals("PLAIN")) ) estiloObjeto = Font.PLAIN;
			else if( (estilo != null) && (estilo.equals("BOLD")) ) estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		}catch(ArrayIndexOutOfBoundsException e){}

		cbo.setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
		// The text color always comes from the centre panel's colours, whatever panel the combo is
		// placed in.
		cbo.setForeground(colores[PANEL_CENTRO][1]);
		cbo.setBackground(Color.white);
		cbo.addKeyListener(this);
		objetos.put(nombre, cbo);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if(nomSolapa.length()==0)
			paneles[panel].add(cbo,restricciones[panel]);
		else {
			panelSolapa.add(cbo,restricciones[panel]);
			if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
		}
	}

	/**
	 * Metodo para eliminar el contenido de items del combo.
	 * @param nombre nombre del combo
 	 */
	public void delComboItems(
		String nombre
	){
		((GuiCombo)objetos.get(nombre)).removeAllItems();
	}

	/**
	 * Metodo para obtener el indice seleccionado del combo.
	 * @param nombre nombre del combo
 	 */
	public int getComboIndice(
		String  nombre
	){
		return ((GuiCombo)objetos.get(nombre)).getSelectedIndex();
	}

	/**
	 * Metodo para obtener el objeto seleccionado del combo.
	 * @param nombre nombre del combo
 	 */
	public Object getComboObjeto(
		String nombre
	){
		return ((GuiCombo)objetos.get(nombre)).obtenerItemSeleccionado();
	}

	/**
	 * Metodo para obtener el string seleccionado del combo.
	 * @param nombre nombre del combo
 	 */
	public String getComboString(
		String nombre
	){
		// The selected item is cast to String. Combos holding other objects throw
		// ClassCastException here, so use getComboObjeto for those.
		return (String)((GuiCombo)objetos.get(nombre)).getSelectedItem();
	}

	/**
	 * Metodo para agregar item al combo
	 * @param nombre nombre del combo
	 * @param item objeto a ser agregado en el combo
 	 */
	public void setComboItem(
		String nombre,
		Object item
	){
		((GuiCombo)objetos.get(nombre)).addItem(item);
	}

	/**
	 * Metodo para agregar lazo de items al combo strings y/o objetos
	 * @param nombre nombre del combo
	 * @param datos objeto a ser agregado en el combo
 	 */
	public void setComboItems(
		String nombre,
		Object[] datos
	){
		// Items are appended to the existing ones, including the initial blank item. Call
		// delComboItems first to replace the list.
		for(int i=0; i<datos.length; i++){
			((GuiCombo)objetos.get(nombre)).addItem(datos[i]);
		}
		((GuiCombo)objetos.get(nombre)).optimizarCombo();
	}

	/**
	 * Metodo para obtener el incice del combo basado en un objeto string.
	 * @param nombre nombre del combo
	 * @param texto donde se ubica el item
 	 */
	public int getComboIndice(
		String nombre,
		String texto
	){
		return ((GuiCombo)objetos.get(nombre)).obtenerIndiceTexto(texto);
	}

	/**
	 * Metodo para modificar el indice seleccionado
	 * @param nombre nombre del combo
	 * @param indice donde se ubica el item
 	 */
	public void setComboIndice(
		String nombre,
		int indice
	){
		((GuiCombo)objetos.get(nombre)).setSelectedIndex(indice);
	}

	/**
	 * Metodo para modificar el string seleccionado
	 * @param nombre nombre del combo
	 * @param item objeto a ubicarse en el combo.
 	 */
	public void setComboString(
		String nombre,
		Object item
	){
		((GuiCombo)objetos.get(nombre)).setSelectedItem(item);
	}

	/**
	 * Metodo para cambiar el estado del combo
	 * @param nombre nombre del combo
	 * @param estado
 	 */
	public void setComboEstado(
		String nombre,
		boolean estado
	){
		((GuiCombo)objetos.get(nombre)).setEnabled(estado);
	}

	/**
	 * Metodo para agregar funcionalidades desde un combo.
	 * @param nombre del combo
	 * @param claseClick clase donde se encuentra el metodo a ejecutar al cambiar la seleccion
	 * @param metodoClick metodo a ejecutar al cambiar la seleccion
	 * @param argumentoClick argumento del metodo a ejecutar al cambiar la seleccion
	 * @param claseFoco clase donde se encuentra el metodo a ejecutar al perder el foco
	 * @param metodoFoco metodo a ejecutar al perder el foco
	 * @param argumentoFoco argumento del metodo a ejecutar al perder el foco
 	 */
	public void setComboListener(
		String nombre,
		String claseClick,
		String metodoClick,
		Object argumentoClick,
		String claseFoco,
		String metodoFoco,
		Object argumentoFoco
	){
		// Slot order is fixed: focus-loss handler first, selection handler second. focusLost reads
		// 0–2 and itemStateChanged reads 3–5, so the order must not change.
		Object args[] = { claseFoco, metodoFoco, argumentoFoco, claseClick, metodoClick, argumentoClick };
		getAcciones().put(nombre,args);
		((GuiCombo)objetos.get(nombre)).addFocusListener(this);
		((GuiCombo)objetos.get(nombre)).addItemListener(this);
	}


	/**
	 * Metodo para crear un combo para tabla. Este combo no se ubica en ningun panel.
	 * @param nombre nombre del combo
	 * @param toolTipText texto de ayuda
	 * @param estado
	 * @param fuente tipo de letra del combo
	 * @param estilo estilo de letra del combo
	 * @param altura tamaño de letra del combo
 	 */
	public void addComboTabla(
		String nombre,
		String toolTipText,
		String estado,
		String fuente,
		String estilo,
		int altura
	){
		// The table combo is only registered in objetos and placed in no panel. addTablaAddCombo
		// later uses it as a cell editor by this name.
		Object[] datos = { " " };
		GuiCombo cbo = new GuiCombo("",toolTipText,datos);
		boolean estaVisible   = true;
		boolean estaHabilitado = true;
		if(estado.equals(OBJNOVISIBLE)) estaVisible = false;
		else if(estado.equals(OBJDISABLED)) estaHabilitado = false;
		cbo.setVisible(estaVisible);
		cbo.setEnabled(estaHabilitado);

		//Variables de estilo
		String  fuenteObjeto = FUENTE;
		int     estiloObjeto = ESTILO;
		int     alturaObjeto = tamanoLetra;
		try{
			if(fuente != null) fuenteObjeto = fuente;
			if( (estilo != null) && (estilo.equals("PLAIN")) ) estiloObjeto = Font.PLAIN;
			else if( (estilo != null) && (estilo.equals("BOLD")) ) estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		}catch(ArrayIndexOutOfBoundsException e){}

		cbo.setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
		cbo.setForeground(colores[PANEL_CENTRO][1]);
		cbo.setBackground(Color.white);
		cbo.addKeyListener(this);
		objetos.put(nombre, cbo);
	}

	/**
	 * Metodo para eliminar el contenido de items del combo.
	 * @param nombre nombre del combo
 	 */
	public void delComboTablaItems(
		String nombre
	){
		((GuiCombo)objetos.get(nombre)).removeAllItems();
	}

	/**
	 * Metodo para obtener el indice seleccionado del combo.
	 * @param nombre nombre del combo
 	 */
	public int getComboTablaIndice(
		String nombre
	){
		return ((GuiCombo)objetos.get(nombre)).getSelectedIndex();
	}

	/**
	 * Metodo para obtener el objeto seleccionado del combo.
	 * @param nombre nombre del combo
 	 */
	public Object getComboTablaObjeto(
		String nombre
	){
		return ((GuiCombo)objetos.get(nombre)).obtenerItemSeleccionado();
	}

	/**
	 * Metodo para obtener el string seleccionado del combo.
	 * @param nombre nombre del combo
 	 */	
	public String getComboTablaString(
		String nombre
	){
		// Cast to String, as in getComboString: non-String items throw.
		return (String)((GuiCombo)objetos.get(nombre)).getSelectedItem();
	}

	/**
	 * Metodo para agregar item al combo
	 * @param nombre nombre del combo
	 * @param item objeto a ser agregado en el combo
 	 */
	public void setComboTablaItem(
		String nombre,
		Object item
	){
		((GuiCombo)objetos.get(nombre)).addItem(item);
	}

	/**
	 * Metodo para agregar lazo de items al combo strings y/o objetos
	 * @param nombre nombre del combo
	 * @param datos objeto a ser agregado en el combo
 	 */
	public void setComboTablaItems(
		String nombre,
		Object[] datos
	){
		// Appends, like setComboItems; optimizarCombo runs once after all items.
		for(int i=0; i<datos.length; i++)
			((GuiCombo)objetos.get(nombre)).addItem(datos[i]);
		((GuiCombo)objetos.get(nombre)).optimizarCombo();
	}

	/**
	 * Metodo para obtener el incice del combo basado en un objeto string.
	 * @param nombre nombre del combo
	 * @param texto donde se ubica el item
 	 */
	public int getComboTablaIndice(
		String nombre,
		String texto
	){
		return ((GuiCombo)objetos.get(nombre)).obtenerIndiceTexto(texto);
	}

	/**
	 * Metodo para modificar el indice seleccionado
	 * @param nombre nombre del combo
	 * @param indice donde se ubica el item
 	 */
	public void setComboTablaIndice(
		String nombre,
		int indice
	){
		((GuiCombo)objetos.get(nombre)).setSelectedIndex(indice);
	}

	/**
	 * Metodo para modificar el string seleccionado
	 * @param nombre nombre del combo
	 * @param item objeto a ubicarse en el combo.
 	 */
	public void setComboTablaString(
		String nombre,
		Object item
	){
		((GuiCombo)objetos.get(nombre)).setSelectedItem(item);
	}

	/**
	 * Metodo para cambiar el estado del combo
	 * @param nombre nombre del combo
	 * @param estado
 	 */
	public void setComboTablaEstado(
		String nombre,
		boolean estado
	){
		((GuiCombo)objetos.get(nombre)).setEnabled(estado);
	}

	/**
	 * Metodo para agregar funcionalidades desde un combo.
	 * @param nombre del combo
	 * @param claseClick clase donde se encuentra el metodo a ejecutar al cambiar la seleccion
	 * @param metodoClick metodo a ejecutar al cambiar la seleccion
	 * @param argumentoClick argumento del metodo a ejecutar al cambiar la seleccion
	 * @param claseFoco clase donde se encuentra el metodo a ejecutar al perder el foco
	 * @param metodoFoco metodo a ejecutar al perder el foco
	 * @param argumentoFoco argumento del metodo a ejecutar al perder el foco
 	 */
	public void setComboTablaListener(
		String  nombre,
		String  claseClick,
		String  metodoClick,
		Object  argumentoClick,
		String  claseFoco,
		String  metodoFoco,
		Object  argumentoFoco
		){
		// Same six-slot layout as setComboListener, read by focusLost (0–2) and itemStateChanged
		// (3–5).
		Object args[] = { claseFoco, metodoFoco, argumentoFoco, claseClick, metodoClick, argumentoClick };
		getAcciones().put(nombre,args);
		((GuiCombo)objetos.get(nombre)).addFocusListener(this);
		((GuiCombo)objetos.get(nombre)).addItemListener(this);
	}
	
	/**
	 * Metodo para agregar tablas a la interface.
	 * Tabla dinamica dentro de la interface.
	 * @param panel panel en el cual se pondra la tabla
	 * @param nombre nombre de la tabla
	 * @param cooX coordenada X
	 * @param cooY coordenada Y
	 * @param ancho ancho de la tabla en la grilla
	 * @param alto  alto de la tabla en la grilla
	 * @param estado Indica si la tabla estará habilitada o se encontrará visible
	 * @param anchoTabla ancho de la tabla
	 * @param altoTabla alto de la tabla
	 * @param anchoColumnaMinimo ancho minimo de columna en pixeles
	 * @param fuente tipo de letra de la tabla
	 * @param estilo estilo de letra de la tabla
	 * @param altura tamaño de letra de la tabla
 	 */
	public void addTabla(
		int    panel,
		String nombre,
		int  cooX,
		int  cooY,
		int  ancho,
		int  alto,
		String estado,
		int  anchoTabla,
		int  altoTabla,
		int anchoColumnaMinimo,
		String fuente,
		String estilo,
		int altura
	){
		TablaModelo dtm = new TablaModelo(this);
		Tabla tbl = new Tabla(dtm,nombre,anchoTabla,altoTabla,anchoColumnaMinimo);
		boolean estaVisible   = true;
		boolean estaHabilitado = true;
		if(estado.equals(OBJNOVISIBLE)) estaVisible = false;
		else if(estado.equals(OBJDISABLED)) estaHabilitado = false;
		tbl.setVisible(estaVisible);
		tbl.setEnabled(estaHabilitado);

		//Variables de estilo
		String  fuenteObjeto = FUENTE;
		int     estiloObjeto = ESTILO;
		int     alturaObjeto = tamanoLetra;
		try{
			if(fuente != null) fuenteObjeto = fuente;
			if( (estilo != null) && (estilo.equals("PLAIN")) ) estiloObjeto = Font.PLAIN;
			else if( (estilo != null) && (estilo.equals("BOLD")) ) estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		}catch(ArrayIndexOutOfBoundsException e){}
		tbl.setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
		tbl.setForeground(colores[panel][1]);
		tbl.setBackground(Color.white);
		// The map holds the table itself, while the panel receives its scroll pane. Lookups by
		// name return the Tabla, not the wrapper.
		JScrollPane scrollPane = new JScrollPane(tbl);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		objetos.put(nombre, tbl);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if(nomSolapa.length()==0)
			paneles[panel].add(scrollPane,restricciones[panel]);
		else {
			panelSolapa.add(scrollPane,restricciones[panel]);
			if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
		}
		// Set after the table is added, with auto-resize off. Column widths stay as given, and the
		// horizontal scroll bar appears when they exceed the viewport.
		tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	}

	/**
	 * Metodo para agregar una columna a la tabla.
	 * @param nombreTabla nombre de la tabla
	 * @param titulo titulo para la columna
	 * @param ancho ancho de columna es pixeles
	 * @param editable
	 * @param tipoDato tipo de dato para la columna 
	 */
	public void addTablaColumna(
		String nombreTabla,
		String titulo,
		int    ancho,
		boolean editable,
		Class  tipoDato
	){
		((Tabla)objetos.get(nombreTabla)).addColumna(titulo,ancho,editable,tipoDato);
	}
	
	/**
	 * Metodo para agregar una fila a la tabla.
	 * @param nombreTabla nombre de la tabla
	 * @param fila fila de objetos a insertar debe coincidir en cantidad
 	 */
	public void addTablaFila(
		String nombreTabla,
		Object[] fila
	){
		((Tabla)objetos.get(nombreTabla)).addFila(fila);
	}

	/**
	* Metodo para agregar un combo a la tabla.
	* @param nombreTabla nombre de la tabla
	* @param nombreCombo nombre del combo
	* @param fila en la cual se desea tener el combo
	* @param columna en cual se ubicará el combo
 	*/
	public void addTablaAddCombo(
	 	String nombreTabla,
	 	String nombreCombo,
	 	int    fila,
	 	int    columna
	){
	 	// The table's cell editor model is created on the first call and reused, so each call adds the
	 	// cell (fila, columna). The combo must already exist under nombreCombo via addComboTabla.
	 	TablaCellEditor modeloEditor = ((Tabla)objetos.get(nombreTabla)).getCellEditorModel();
	 	if (modeloEditor == null) modeloEditor = new TablaCellEditor();
		((Tabla)objetos.get(nombreTabla)).setCellEditorModel(modeloEditor);
		DefaultCellEditor ed = new DefaultCellEditor((GuiCombo)objetos.get(nombreCombo));
	    modeloEditor.addEditorForCell(fila,columna,ed);
	}

	/**
	* Metodo para agregarle listener a la tabla.
	* @param nombreTabla nombre de la tabla
	* @param clase clase donde se encuentra el metodo
	* @param metodo metodo a ejecutar
	* @param argumento argumento del metodo a ejecutar
 	*/
	public void setTablaListenerDobleClick(
		String nombreTabla,
		String clase,
		String metodo,
		Object argumento
	){
		((Tabla)objetos.get(nombreTabla)).setearListenerClick(this,clase,metodo,argumento);
	}

	/**
	 * Metodo para agregar opciones o radio button a la interface.
	 * @param panel panel en el cual se pondran las opciones
	 * @param nombre nombre de opciones
	 * @param cooX coordenada X
	 * @param cooY coordenada Y
	 * @param ancho ancho de las opciones
	 * @param alto  alto de las opciones
	 * @param fuente tipo de letra de las opciones
	 * @param estilo estilo de letra de las opciones
	 * @param altura tamaño de letra de las opciones
 	 */
	public void addOpciones(
		int    panel,
		String nombre,
		int  cooX,
		int  cooY,
		int  ancho,
		int  alto,
		String estado,
		String  fuente,
		String  estilo,
		int     altura
	){
		GuiRadioButton opt = new GuiRadioButton();
		boolean estaVisible   = true;
		boolean estaHabilitado = true;
		if(estado.equals(OBJNOVISIBLE)) estaVisible = false;
		else if(estado.equals(OBJDISABLED)) estaHabilitado = false;
		opt.setVisible(estaVisible);
		opt.setEnabled(estaHabilitado);

		//Variables de estilo
		String  fuenteObjeto = FUENTE;
		int     estiloObjeto = ESTILO;
		int     alturaObjeto = tamanoLetra;
		try{
			if(fuente != null) fuenteObjeto = fuente;
			if( (estilo != null) && (estilo.equals("PLAIN")) ) estiloObjeto = Font.PLAIN;
			else if( (estilo != null) && (estilo.equals("BOLD")) ) estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		}catch(ArrayIndexOutOfBoundsException e){}

		opt.setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
		opt.setForeground(colores[panel][1]);
		opt.addKeyListener(this);
		objetos.put(nombre, opt);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if(nomSolapa.length()==0)
			paneles[panel].add(opt,restricciones[panel]);
		else {
			panelSolapa.add(opt,restricciones[panel]);
			if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
		}
	}

	/**
	 * Metodo para agregar items de opciones o radio button a la interface.
	 * @param nombre nombre de las opciones
	 * @param texto texto identificador de las opciones a ubicarse
	 * @param toolTipText textode ayuda para el check o radio
	 * @param seleccionado setea si esta o no seleccionado por defecto
 	 */
	public void addOpcionesItem(
		String  nombre,
		String  texto,
		String  toolTipText,
		boolean  seleccionado
	){
		((GuiRadioButton)objetos.get(nombre)).agregarOpcion(texto,toolTipText,seleccionado);
	}
	
	/**
	 * Metodo para obtener el indice de la opcion seleccionada.
	 * @param nombre nombre de las opciones
 	 */
	public int getOpcionesSeleccion(
		String nombre
	){
		return ((GuiRadioButton)objetos.get(nombre)).obtenerOpcionSeleccionada();
	}

	/**
	 * Metodo para cambiar estado de opciones
	 * @param nombre nombre de las opciones
	 * @param estado status a definir
 	 */
	public void setOpcionesEstado(
		String nombre,
		boolean estado
	){
		((GuiRadioButton)objetos.get(nombre)).setEnabled(estado);
	}

	/**
	 * Metodo para cambiar visibilidad de opciones
	 * @param nombre nombre de las opciones
	 * @param visible visible/no visible
 	 */
	public void setOpcionesVisible(
		String nombre,
		boolean visible
	){
		((GuiRadioButton)objetos.get(nombre)).setVisible(visible);
	}	
	
	public void addArbol(
		int    panel,
		String nombre,
		int cooX,
		int cooY,
		int ancho,
		int alto,
		String estado,
		String textoNodoRaiz,
		String toolTipText,
		int     anchoArbol,
		int     altoArbol,
		boolean esEditable,
		String fuente,
		String estilo,
		int altura
	){
		GuiArbolDinamico arbol = new GuiArbolDinamico(null,textoNodoRaiz,anchoArbol,altoArbol,toolTipText,esEditable);
		boolean estaVisible   = true;
		boolean estaHabilitado = true;
		if(estado.equals(OBJNOVISIBLE)) estaVisible = false;
		else if(estado.equals(OBJDISABLED)) estaHabilitado = false;
		arbol.setVisible(estaVisible);
		arbol.setEnabled(estaHabilitado);

		//Variables de estilo
		String  fuenteObjeto = FUENTE;
		int     estiloObjeto = ESTILO;
		int     alturaObjeto = tamanoLetra;
		try{
			if(fuente != null) fuenteObjeto = fuente;
			if( (estilo != null) && (estilo.equals("PLAIN")) ) estiloObjeto = Font.PLAIN;
			else if( (estilo != null) && (estilo.equals("BOLD")) ) estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		}catch(ArrayIndexOutOfBoundsException e){}

		arbol.setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
		arbol.setForeground(colores[panel][1]);
		arbol.addKeyListener(this);
		objetos.put(nombre, arbol);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if(nomSolapa.length()==0)
			paneles[panel].add(arbol,restricciones[panel]);
		else {
			panelSolapa.add(arbol,restricciones[panel]);
			if (++cant_obj_solapa == max_obj_solapa) nomSolapa = "";
		}
	}
	
	/**
	 * Metodo para agregar nodo al arbol.
	 * @param nombre arbol
	 * @param nodo a ubicarse en el arbol
 	 */
	public void addArbolNodo(
		String nombre,
		String[] nodo
	){
		((GuiArbolDinamico)objetos.get(nombre)).agregarNodo(nodo);
	}

	/**
	 * Metodo para eliminar un nodo del arbol
	 * @param nombre nombre del arbol
	 * @param codNodo codigo del nodo a ser eliminado
 	 */
	public void delArbolNodo(
		String nombre,
		int    codNodo
	){
		((GuiArbolDinamico)objetos.get(nombre)).borrarNodo(codNodo);
	}

	/**
	 * Metodo para obtener los nodos que posse el arbol.
	 * @param nombre nombre del arbol donde se encuentran los nodos
	 * @return Todos los nodos del arbol
 	 */
	public String[][] getArbolNodos(
		String nombre
	){
		// The array comes straight from the tree component.
		return ((GuiArbolDinamico)objetos.get(nombre)).obtenerInfoNodos();
	}
	

	/**
	 * Metodo para obtener la información del nodo del arbol seleccionando.
	 * @param nombre nombre del arbol donde se encuentra el nodo
	 * @return Nodo seleccionado 
 	 */
	public String[] getArbolNodoSeleccionado(
		String nombre
	){
		return ((GuiArbolDinamico)objetos.get(nombre)).obtenerInfoNodoSeleccionado();
	}
	
	
	/**
	 * Metodo para modificar el nodo seleccionado del arbol
	 * @param nombre nombre del arbol donde se encuentra el nodo seleccionado
 	 */
	public void setArbolModificarNodoSeleccionado(
		String nombre,
		String[] nodo
	){
		((GuiArbolDinamico)objetos.get(nombre)).modificarInfoNodoSeleccionado(nodo);
	}
	
	/**
	 * Metodo para obtener el ultimo nodo agregado
	 * @param nombre nombre del arbol donde se encuentra el nodo seleccionado
 	 */
	public int getArbolUltimoNodoAgregado(
		String nombre
	){
		return ((GuiArbolDinamico)objetos.get(nombre)).obtenerUltimoNodoAgregado();
	}	
	
	/**
	 * Metodo para expandir un nodo del arbol
	 * @param nombre nombre del arbol donde se encuentra el nodo a expandir
 	 */
	public void setArbolExpandirNodo(
		String nombre,
		int    codNodo
	){
		((GuiArbolDinamico)objetos.get(nombre)).expandirNodo(codNodo);
	}	
	
	/**
	 * Metodo para expandir todo el arbol
	 * @param nombre nombre del arbol donde se encuentra el nodo a expandir
 	 */
	public void setArbolExpandirTodo(
		String nombre
	){
		((GuiArbolDinamico)objetos.get(nombre)).expandirTodo();
	}	
	
	/**
	 * Metodo para econtraer un nodo del arbol
	 * @param nombre nombre del arbol donde se encuentra el nodo a econtraer
 	 */
	public void setArbolEContraerNodo(
		String nombre,
		int    codNodo
	){
		((GuiArbolDinamico)objetos.get(nombre)).contraerNodo(codNodo);
	}		
	
	/**
	 * Metodo para econtraer todos los nodos del arbol
	 * @param nombre nombre del arbol donde se encuentran los nodos a econtraer
 	 */
	public void setArbolEContraerTodo(
		String nombre
	){
		((GuiArbolDinamico)objetos.get(nombre)).contraerTodo();
	}				
	
	/**
	 * Metodo para agregar un panel de solapas en la fila siguiente del panel indicado.
	 * @param panel panel en el cual se pondra el panel de solapas
	 * @param nombre nombre del panel de solapas
	 * @param indiceSolapa indice de la solapa
	 */
	public void addPanelSolapas(
		int    panel,
		String nombre,
		int indiceSolapa
	){
		GuiSolapa panelSolapas = new GuiSolapa(indiceSolapa);
		// The tab panel goes one row below the last position used in this panel, keeping whatever
		// gridx and gridwidth were set last.
		restricciones[panel].gridy++;
		objetos.put(nombre, panelSolapas);
		// Added directly to the panel, never inside a tab, even if a tab is active.
		paneles[panel].add(panelSolapas,restricciones[panel]);
	}

	/**
	 * Metodo para agregar una solapa a un panel de solapas.
	 * Los objetos agregados a continuacion se ubican en esta solapa.
	 * @param panel panel cuyo layout usa la solapa
	 * @param nombreSolapa nombre del panel de solapas
	 * @param estado
	 * @param textoSolapa texto de la solapa
	 * @param cantObjetos cantidad de objetos de la solapa
	 */
	public void addSolapa(
		int    panel,
		String nombreSolapa,
		String estado,
		String textoSolapa,
		int    cantObjetos,
		String fuente,
		String estilo,
		int altura
	){
		// From here on every add* call places objects in this tab instead of the panel, because
		// nomSolapa is no longer empty, until cantObjetos objects are in it. An empty
		// textoSolapa keeps objects going to the main panel.
		nomSolapa       = textoSolapa;
		// The tab content shares the GridBagLayout instance of the given panel. Objects in it
		// still use restricciones[panel] for their cells.
		panelSolapa     = new JPanel(layouts[panel]);
		// Stored for the tab, together with cant_obj_solapa, which each add* increments while a
		// tab is active.
		max_obj_solapa  = cantObjetos;
		cant_obj_solapa = 0;
		boolean estaVisible   = true;
		boolean estaHabilitado = true;
		if(estado.equals(OBJNOVISIBLE)) estaVisible = false;
		else if(estado.equals(OBJDISABLED)) estaHabilitado = false;
		panelSolapa.setVisible(estaVisible);
		panelSolapa.setEnabled(estaHabilitado);

		//Variables de estilo
		String  fuenteObjeto = FUENTE;
		int     estiloObjeto = ESTILO;
		int     alturaObjeto = tamanoLetra;
		try{
			if(fuente != null) fuenteObjeto = fuente;
			if( (estilo != null) && (estilo.equals("PLAIN")) ) estiloObjeto = Font.PLAIN;
			else if( (estilo != null) && (estilo.equals("BOLD")) ) estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		}catch(ArrayIndexOutOfBoundsException e){}

		panelSolapa.setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
		panelSolapa.setBorder(new EmptyBorder(10,10,10,10));
		panelSolapa.setBackground(colores[panel][0]);
		panelSolapa.setForeground(colores[panel][1]);
		((GuiSolapa)objetos.get(nombreSolapa)).insertTab(
			textoSolapa, null, panelSolapa, null,
			((GuiSolapa)objetos.get(nombreSolapa)).getTabCount());
	}

	/**
	 * Metodo para agregar botonera en la ventana.
	 * @param tipoBotonera tipo de botonera (constantes de esta clase)
	 */
	public void addBotonesVentana(
		int tipoBotonera
	){
		// A new botonera always starts outside the "adding" state.
		agrega = false;
		this.tipoBotonera = tipoBotonera;
		// The east constraints are reset because objects may already have moved them. gridwidth 4
		// lets Guardar and Cancelar span the row of four navigation buttons below.
		restricciones[PANEL_ESTE].gridwidth  = 4;
		restricciones[PANEL_ESTE].gridheight = 1;
		restricciones[PANEL_ESTE].gridx      = 0;
		restricciones[PANEL_ESTE].gridy      = 0;
		restricciones[PANEL_ESTE].insets     = new Insets(5,0,5,0);
		paneles[PANEL_ESTE].setBackground(colores[PANEL_ESTE][0]);
		paneles[PANEL_ESTE].setFont(new Font(FUENTE,ESTILO,tamanoLetra));
		paneles[PANEL_ESTE].setBorder(new EmptyBorder(0,10,0,10));
		int anchoAltoBoton;
		switch(tipoBotonera){
			case ABM:
				paneles[PANEL_ESTE].add(cmdGua = new GuiBoton(BOT_GUI[BOTON_GUARDAR][id]),restricciones[PANEL_ESTE]);
				cmdGua.setForeground(colores[PANEL_ESTE][1]);
				cmdGua.setBackground(colores[PANEL_ESTE][2]);
				cmdGua.setFont(fBoton);
				cmdGua.addActionListener(this);
				cmdGua.addKeyListener(this);
				cmdGua.setEnabled(false);
				// Mnemonics are set only for language 0 and 1. With id 2 the buttons have none.
				if(id==0) cmdGua.setMnemonic('G');
				else if(id==1) cmdGua.setMnemonic('S');
				restricciones[PANEL_ESTE].gridy++;
				paneles[PANEL_ESTE].add(cmdCan = new GuiBoton(BOT_GUI[BOTON_CANCELAR][id]),restricciones[PANEL_ESTE]);
				cmdCan.setForeground(colores[PANEL_ESTE][1]);
				cmdCan.setBackground(colores[PANEL_ESTE][2]);
				cmdCan.setFont(fBoton);
				cmdCan.addActionListener(this);
				cmdCan.addKeyListener(this);
				if(id==0) cmdCan.setMnemonic('C');
				else if(id==1) cmdCan.setMnemonic('C');
				// The navigation buttons take one grid cell each, in one row under Cancelar, with
				// 1-pixel side insets to sit close together.
				restricciones[PANEL_ESTE].gridwidth = 1;
				restricciones[PANEL_ESTE].insets.left = 1;
				restricciones[PANEL_ESTE].insets.right = 1;
				// Navigation buttons are fixed 20x20 squares, so the "|<" "<" ">" ">|" labels fit.
				anchoAltoBoton = 20;
				restricciones[PANEL_ESTE].gridx      = 0;
				restricciones[PANEL_ESTE].gridy++;
				paneles[PANEL_ESTE].add(cmdInicio = new GuiBoton(BOT_GUI[BOTON_INICIO][id]),restricciones[PANEL_ESTE]);
				cmdInicio.setForeground(colores[PANEL_ESTE][1]);
				cmdInicio.setBackground(colores[PANEL_ESTE][2]);
				cmdInicio.setFont(new Font("Verdana",ESTILO,10));
				cmdInicio.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
				cmdInicio.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
				cmdInicio.addActionListener(this);
				cmdInicio.addKeyListener(this);
				restricciones[PANEL_ESTE].gridx++;
				paneles[PANEL_ESTE].add(cmdAnterior = new GuiBoton(BOT_GUI[BOTON_ANTERIOR][id]),restricciones[PANEL_ESTE]);
				cmdAnterior.setForeground(colores[PANEL_ESTE][1]);
				cmdAnterior.setBackground(colores[PANEL_ESTE][2]);
				cmdAnterior.setFont(new Font("Verdana",ESTILO,10));
				cmdAnterior.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
				cmdAnterior.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
				cmdAnterior.addActionListener(this);
				cmdAnterior.addKeyListener(this);
				restricciones[PANEL_ESTE].gridx++;
				paneles[PANEL_ESTE].add(cmdPosterior = new GuiBoton(BOT_GUI[BOTON_POSTERIOR][id]),restricciones[PANEL_ESTE]);
				cmdPosterior.setForeground(colores[PANEL_ESTE][1]);
				cmdPosterior.setBackground(colores[PANEL_ESTE][2]);
				cmdPosterior.setFont(new Font("Verdana",ESTILO,10));
				cmdPosterior.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
				cmdPosterior.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
				cmdPosterior.addActionListener(this);
				cmdPosterior.addKeyListener(this);
				restricciones[PANEL_ESTE].gridx++;
				paneles[PANEL_ESTE].add(cmdFin = new GuiBoton(BOT_GUI[BOTON_FIN][id]),restricciones[PANEL_ESTE]);
				cmdFin.setForeground(colores[PANEL_ESTE][1]);
				cmdFin.setBackground(colores[PANEL_ESTE][2]);
				cmdFin.setFont(new Font("Verdana",ESTILO,10));
				cmdFin.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
				cmdFin.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
				cmdFin.addActionListener(this);
				cmdFin.addKeyListener(this);
				break;
		}

		// Botones
		restricciones[PANEL_SUR].gridwidth   = 1;
		restricciones[PANEL_SUR].gridheight  = 1;
		restricciones[PANEL_SUR].gridx       = 0;
		restricciones[PANEL_SUR].gridy       = 0;
		restricciones[PANEL_SUR].insets      = new Insets(10,8,10,8);
		// Agregando los botones a la ventana
		switch(tipoBotonera){
			case ACEPTAR:
				paneles[PANEL_SUR].add(cmdAce = new GuiBoton(BOT_GUI[BOTON_ACEPTAR][id]),restricciones[PANEL_SUR]);
				cmdAce.setForeground(colores[PANEL_SUR][1]);
				cmdAce.setBackground(colores[PANEL_SUR][2]);
				cmdAce.setFont(fBoton);
				cmdAce.addActionListener(this);
				cmdAce.addKeyListener(this);
				if(id==0) cmdAce.setMnemonic('A');
				else if(id==1) cmdAce.setMnemonic('A');
				break;
			case ACEPTAR_SALIR:
				paneles[PANEL_SUR].add(cmdAce = new GuiBoton(BOT_GUI[BOTON_ACEPTAR][id]),restricciones[PANEL_SUR]);
				cmdAce.setForeground(colores[PANEL_SUR][1]);
				cmdAce.setBackground(colores[PANEL_SUR][2]);
				cmdAce.setFont(fBoton);
				cmdAce.addActionListener(this);
				cmdAce.addKeyListener(this);
				if(id==0) cmdAce.setMnemonic('A');
				else if(id==1) cmdAce.setMnemonic('A');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]),restricciones[PANEL_SUR]);
				cmdSal.setForeground(colores[PANEL_SUR][1]);
				cmdSal.setBackground(colores[PANEL_SUR][2]);
				cmdSal.setFont(fBoton);
				cmdSal.addActionListener(this);
				if(id==0) cmdSal.setMnemonic('S');
				else if(id==1) cmdSal.setMnemonic('E');
				break;
			case ACEPTAR_AYUDA_SALIR:
				paneles[PANEL_SUR].add(cmdAce = new GuiBoton(BOT_GUI[BOTON_ACEPTAR][id]),restricciones[PANEL_SUR]);
				cmdAce.setForeground(colores[PANEL_SUR][1]);
				cmdAce.setBackground(colores[PANEL_SUR][2]);
				cmdAce.setFont(fBoton);
				cmdAce.addActionListener(this);
				cmdAce.addKeyListener(this);
				if(id==0) cmdAce.setMnemonic('A');
				else if(id==1) cmdAce.setMnemonic('A');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]),restricciones[PANEL_SUR]);
				cmdAyu.setForeground(colores[PANEL_SUR][1]);
				cmdAyu.setBackground(colores[PANEL_SUR][2]);
				cmdAyu.setFont(fBoton);
				cmdAyu.addActionListener(this);
				cmdAyu.addKeyListener(this);
				if(id==0) cmdAyu.setMnemonic('y');
				else if(id==1) cmdAyu.setMnemonic('H');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]),restricciones[PANEL_SUR]);
				cmdSal.setForeground(colores[PANEL_SUR][1]);
				cmdSal.setBackground(colores[PANEL_SUR][2]);
				cmdSal.setFont(fBoton);
				cmdSal.addActionListener(this);
				cmdSal.addKeyListener(this);
				if(id==0) cmdSal.setMnemonic('S');
				else if(id==1) cmdSal.setMnemonic('E');
				break;
			case ACEPTAR_CANCELAR_AYUDA_SALIR:
				paneles[PANEL_SUR].add(cmdAce = new GuiBoton(BOT_GUI[BOTON_ACEPTAR][id]),restricciones[PANEL_SUR]);
				cmdAce.setForeground(colores[PANEL_SUR][1]);
				cmdAce.setBackground(colores[PANEL_SUR][2]);
				cmdAce.setFont(fBoton);
				cmdAce.addActionListener(this);
				cmdAce.addKeyListener(this);
				if(id==0) cmdAce.setMnemonic('A');
				else if(id==1) cmdAce.setMnemonic('A');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdCan = new GuiBoton(BOT_GUI[BOTON_CANCELAR][id]),restricciones[PANEL_SUR]);
				cmdCan.setForeground(colores[PANEL_SUR][1]);
				cmdCan.setBackground(colores[PANEL_SUR][2]);
				cmdCan.setFont(fBoton);
				cmdCan.addActionListener(this);
				cmdCan.addKeyListener(this);
				if(id==0) cmdCan.setMnemonic('C');
				else if(id==1) cmdCan.setMnemonic('C');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]),restricciones[PANEL_SUR]);
				cmdAyu.setForeground(colores[PANEL_SUR][1]);
				cmdAyu.setBackground(colores[PANEL_SUR][2]);
				cmdAyu.setFont(fBoton);
				cmdAyu.addActionListener(this);
				cmdAyu.addKeyListener(this);
				if(id==0) cmdAyu.setMnemonic('y');
				else if(id==1) cmdAyu.setMnemonic('H');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]),restricciones[PANEL_SUR]);
				cmdSal.setForeground(colores[PANEL_SUR][1]);
				cmdSal.setBackground(colores[PANEL_SUR][2]);
				cmdSal.setFont(fBoton);
				cmdSal.addActionListener(this);
				cmdSal.addKeyListener(this);
				if(id==0) cmdSal.setMnemonic('S');
				else if(id==1) cmdSal.setMnemonic('E');
				break;
			case ACEPTAR_ELIMINAR_AYUDA_SALIR:
				paneles[PANEL_SUR].add(cmdAce = new GuiBoton(BOT_GUI[BOTON_ACEPTAR][id]),restricciones[PANEL_SUR]);
				cmdAce.setForeground(colores[PANEL_SUR][1]);
				cmdAce.setBackground(colores[PANEL_SUR][2]);
				cmdAce.setFont(fBoton);
				cmdAce.addActionListener(this);
				cmdAce.addKeyListener(this);
				if(id==0) cmdAce.setMnemonic('A');
				else if(id==1) cmdAce.setMnemonic('A');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdEli = new GuiBoton(BOT_GUI[BOTON_ELIMINAR][id]),restricciones[PANEL_SUR]);
				cmdEli.setForeground(colores[PANEL_SUR][1]);
				cmdEli.setBackground(colores[PANEL_SUR][2]);
				cmdEli.setFont(fBoton);
				cmdEli.addActionListener(this);
				cmdEli.addKeyListener(this);
				if(id==0) cmdEli.setMnemonic('E');
				else if(id==1) cmdEli.setMnemonic('D');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]),restricciones[PANEL_SUR]);
				cmdAyu.setForeground(colores[PANEL_SUR][1]);
				cmdAyu.setBackground(colores[PANEL_SUR][2]);
				cmdAyu.setFont(fBoton);
				cmdAyu.addActionListener(this);
				cmdAyu.addKeyListener(this);
				if(id==0) cmdAyu.setMnemonic('y');
				else if(id==1) cmdAyu.setMnemonic('H');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]),restricciones[PANEL_SUR]);
				cmdSal.setForeground(colores[PANEL_SUR][1]);
				cmdSal.setBackground(colores[PANEL_SUR][2]);
				cmdSal.setFont(fBoton);
				cmdSal.addActionListener(this);
				cmdSal.addKeyListener(this);
				if(id==0) cmdSal.setMnemonic('S');
				else if(id==1) cmdSal.setMnemonic('E');
				break;
			case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
				paneles[PANEL_SUR].add(cmdGua = new GuiBoton(BOT_GUI[BOTON_GUARDAR][id]),restricciones[PANEL_SUR]);
				cmdGua.setForeground(colores[PANEL_SUR][1]);
				cmdGua.setBackground(colores[PANEL_SUR][2]);
				cmdGua.setFont(fBoton);
				cmdGua.addActionListener(this);
				cmdGua.addKeyListener(this);
				if(id==0) cmdGua.setMnemonic('G');
				else if(id==1) cmdGua.setMnemonic('S');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdEli = new GuiBoton(BOT_GUI[BOTON_ELIMINAR][id]),restricciones[PANEL_SUR]);
				cmdEli.setForeground(colores[PANEL_SUR][1]);
				cmdEli.setBackground(colores[PANEL_SUR][2]);
				cmdEli.setFont(fBoton);
				cmdEli.addActionListener(this);
				cmdEli.addKeyListener(this);
				if(id==0) cmdEli.setMnemonic('E');
				else if(id==1) cmdEli.setMnemonic('D');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdCan = new GuiBoton(BOT_GUI[BOTON_CANCELAR][id]),restricciones[PANEL_SUR]);
				cmdCan.setForeground(colores[PANEL_SUR][1]);
				cmdCan.setBackground(colores[PANEL_SUR][2]);
				cmdCan.setFont(fBoton);
				cmdCan.addActionListener(this);
				cmdCan.addKeyListener(this);
				if(id==0) cmdCan.setMnemonic('C');
				else if(id==1) cmdCan.setMnemonic('C');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]),restricciones[PANEL_SUR]);
				cmdAyu.setForeground(colores[PANEL_SUR][1]);
				cmdAyu.setBackground(colores[PANEL_SUR][2]);
				cmdAyu.setFont(fBoton);
				cmdAyu.addActionListener(this);
				cmdAyu.addKeyListener(this);
				if(id==0) cmdAyu.setMnemonic('y');
				else if(id==1) cmdAyu.setMnemonic('H');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]),restricciones[PANEL_SUR]);
				cmdSal.setForeground(colores[PANEL_SUR][1]);
				cmdSal.setBackground(colores[PANEL_SUR][2]);
				cmdSal.setFont(fBoton);
				cmdSal.addActionListener(this);
				cmdSal.addKeyListener(this);
				if(id==0) cmdSal.setMnemonic('S');
				else if(id==1) cmdSal.setMnemonic('E');
				break;
			case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
				paneles[PANEL_SUR].add(cmdGua = new GuiBoton(BOT_GUI[BOTON_GUARDAR][id]),restricciones[PANEL_SUR]);
				cmdGua.setForeground(colores[PANEL_SUR][1]);
				cmdGua.setBackground(colores[PANEL_SUR][2]);
				cmdGua.setFont(fBoton);
				cmdGua.addActionListener(this);
				cmdGua.addKeyListener(this);
				if(id==0) cmdGua.setMnemonic('G');
				else if(id==1) cmdGua.setMnemonic('S');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdImport = new GuiBoton(BOT_GUI[BOTON_IMPORTAR][id]),restricciones[PANEL_SUR]);
				cmdImport.setForeground(colores[PANEL_SUR][1]);
				cmdImport.setBackground(colores[PANEL_SUR][2]);
				cmdImport.setFont(fBoton);
				cmdImport.addActionListener(this);
				cmdImport.addKeyListener(this);
				if(id==0) cmdImport.setMnemonic('I');
				else if(id==1) cmdImport.setMnemonic('I');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdCan = new GuiBoton(BOT_GUI[BOTON_CANCELAR][id]),restricciones[PANEL_SUR]);
				cmdCan.setForeground(colores[PANEL_SUR][1]);
				cmdCan.setBackground(colores[PANEL_SUR][2]);
				cmdCan.setFont(fBoton);
				cmdCan.addActionListener(this);
				cmdCan.addKeyListener(this);
				if(id==0) cmdCan.setMnemonic('C');
				else if(id==1) cmdCan.setMnemonic('C');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]),restricciones[PANEL_SUR]);
				cmdAyu.setForeground(colores[PANEL_SUR][1]);
				cmdAyu.setBackground(colores[PANEL_SUR][2]);
				cmdAyu.setFont(fBoton);
				cmdAyu.addActionListener(this);
				cmdAyu.addKeyListener(this);
				if(id==0) cmdAyu.setMnemonic('y');
				else if(id==1) cmdAyu.setMnemonic('H');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]),restricciones[PANEL_SUR]);
				cmdSal.setForeground(colores[PANEL_SUR][1]);
				cmdSal.setBackground(colores[PANEL_SUR][2]);
				cmdSal.setFont(fBoton);
				cmdSal.addActionListener(this);
				cmdSal.addKeyListener(this);
				if(id==0) cmdSal.setMnemonic('S');
				else if(id==1) cmdSal.setMnemonic('E');
				break;
			case IMPRIMIR_AYUDA_SALIR:
				paneles[PANEL_SUR].add(cmdImp = new GuiBoton(BOT_GUI[BOTON_IMPRIMIR][id]),restricciones[PANEL_SUR]);
				cmdImp.setForeground(colores[PANEL_SUR][1]);
				cmdImp.setBackground(colores[PANEL_SUR][2]);
				cmdImp.setFont(fBoton);
				cmdImp.addActionListener(this);
				cmdImp.addKeyListener(this);
				if(id==0) cmdImp.setMnemonic('I');
				else if(id==1) cmdImp.setMnemonic('P');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]),restricciones[PANEL_SUR]);
				cmdAyu.setForeground(colores[PANEL_SUR][1]);
				cmdAyu.setBackground(colores[PANEL_SUR][2]);
				cmdAyu.setFont(fBoton);
				cmdAyu.addActionListener(this);
				cmdAyu.addKeyListener(this);
				if(id==0) cmdAyu.setMnemonic('y');
				else if(id==1) cmdAyu.setMnemonic('H');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]),restricciones[PANEL_SUR]);
				cmdSal.setForeground(colores[PANEL_SUR][1]);
				cmdSal.setBackground(colores[PANEL_SUR][2]);
				cmdSal.setFont(fBoton);
				cmdSal.addActionListener(this);
				cmdSal.addKeyListener(this);
				if(id==0) cmdSal.setMnemonic('S');
				else if(id==1) cmdSal.setMnemonic('E');
				break;

			case ABM:
				paneles[PANEL_SUR].add(cmdAgr = new GuiBoton(BOT_GUI[BOTON_AGREGAR][id]),restricciones[PANEL_SUR]);
				cmdAgr.setForeground(colores[PANEL_SUR][1]);
				cmdAgr.setBackground(colores[PANEL_SUR][2]);
				cmdAgr.setFont(fBoton);
				cmdAgr.addActionListener(this);
				cmdAgr.addKeyListener(this);
				if(id==0) cmdAgr.setMnemonic('A');
				else if(id==1) cmdAgr.setMnemonic('A');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdMod = new GuiBoton(BOT_GUI[BOTON_MODIFICAR][id]),restricciones[PANEL_SUR]);
				cmdMod.setForeground(colores[PANEL_SUR][1]);
				cmdMod.setBackground(colores[PANEL_SUR][2]);
				cmdMod.setFont(fBoton);
				// Modificar and Eliminar start disabled in ABM and are enabled by the navigation
				// buttons in actionPerformed.
				cmdMod.setEnabled(false);
				cmdMod.addActionListener(this);
				cmdMod.addKeyListener(this);
				if(id==0) cmdMod.setMnemonic('M');
				else if(id==1) cmdMod.setMnemonic('M');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdEli = new GuiBoton(BOT_GUI[BOTON_ELIMINAR][id]),restricciones[PANEL_SUR]);
				cmdEli.setForeground(colores[PANEL_SUR][1]);
				cmdEli.setBackground(colores[PANEL_SUR][2]);
				cmdEli.setFont(fBoton);
				cmdEli.setEnabled(false);
				cmdEli.addActionListener(this);
				cmdEli.addKeyListener(this);
				if(id==0) cmdEli.setMnemonic('E');
				else if(id==1) cmdEli.setMnemonic('D');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdTod = new GuiBoton(BOT_GUI[BOTON_TODOS][id]),restricciones[PANEL_SUR]);
				cmdTod.setForeground(colores[PANEL_SUR][1]);
				cmdTod.setBackground(colores[PANEL_SUR][2]);
				cmdTod.setFont(fBoton);
				cmdTod.addActionListener(this);
				cmdTod.addKeyListener(this);
				if(id==0) cmdTod.setMnemonic('T');
				else if(id==1) cmdTod.setMnemonic('l');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]),restricciones[PANEL_SUR]);
				cmdAyu.setForeground(colores[PANEL_SUR][1]);
				cmdAyu.setBackground(colores[PANEL_SUR][2]);
				cmdAyu.setFont(fBoton);
				cmdAyu.addActionListener(this);
				cmdAyu.addKeyListener(this);
				if(id==0) cmdAyu.setMnemonic('y');
				else if(id==1) cmdAyu.setMnemonic('H');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]),restricciones[PANEL_SUR]);
				cmdSal.setForeground(colores[PANEL_SUR][1]);
				cmdSal.setBackground(colores[PANEL_SUR][2]);
				cmdSal.setFont(fBoton);
				cmdSal.addActionListener(this);
				cmdSal.addKeyListener(this);
				if(id==0) cmdSal.setMnemonic('S');
				else if(id==1) cmdSal.setMnemonic('E');
				break;
			case SI_NO:
				paneles[PANEL_SUR].add(cmdSi = new GuiBoton(BOT_GUI[BOTON_SI][id]),restricciones[PANEL_SUR]);
				cmdSi.setForeground(colores[PANEL_SUR][1]);
				cmdSi.setBackground(colores[PANEL_SUR][2]);
				cmdSi.setFont(fBoton);
				cmdSi.addActionListener(this);
				cmdSi.addKeyListener(this);
				if(id==0) cmdSi.setMnemonic('S');
				else if(id==1) cmdSi.setMnemonic('Y');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdNo = new GuiBoton(BOT_GUI[BOTON_NO][id]),restricciones[PANEL_SUR]);
				cmdNo.setForeground(colores[PANEL_SUR][1]);
				cmdNo.setBackground(colores[PANEL_SUR][2]);
				cmdNo.setFont(fBoton);
				cmdNo.addActionListener(this);
				cmdNo.addKeyListener(this);
				if(id==0) cmdNo.setMnemonic('N');
				else if(id==1) cmdNo.setMnemonic('N');
				break;
			case SIGUIENTE_SALIR:
				paneles[PANEL_SUR].add(cmdSig = new GuiBoton(BOT_GUI[BOTON_SIGUIENTE][id]),restricciones[PANEL_SUR]);
				cmdSig.setForeground(colores[PANEL_SUR][1]);
				cmdSig.setBackground(colores[PANEL_SUR][2]);
				cmdSig.setFont(fBoton);
				cmdSig.addActionListener(this);
				cmdSig.addKeyListener(this);
				if(id==0) cmdSig.setMnemonic('i');
				else if(id==1) cmdSig.setMnemonic('N');
				restricciones[PANEL_SUR].gridx++;
				paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]),restricciones[PANEL_SUR]);
				cmdSal.setForeground(colores[PANEL_SUR][1]);
				cmdSal.setBackground(colores[PANEL_SUR][2]);
				cmdSal.setFont(fBoton);
				cmdSal.addActionListener(this);
				cmdSal.addKeyListener(this);
				if(id==0) cmdSal.setMnemonic('S');
				else if(id==1) cmdSal.setMnemonic('E');
				break;
		}
	}

	/**
	 * Metodo para agregar metodos a cada boton de la interface
	 */
	public void setBotonesListener(
		int idBoton,
		String clase,
		String metodo,
		Object argumento
	){
		Object args[] = { clase, metodo, argumento };
		// The key is the button label in the current language (id at the time of this call).
		// actionPerformed looks it up with the id current at click time, so changing id afterwards
		// stops these callbacks from being found.
		getAccionesBotonera().put(String.valueOf(BOT_GUI[idBoton][id]),args);
	}

	/**
	 * Metodo para inicializar agregar botones de control
	 */
	public void presionarAgregar(){
		// Fields of buttons not created by the current botonera are null. The first null stops the
		// sequence silently, leaving the rest unchanged, so this only fully applies to ABM.
		try{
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
			agrega = true;
			setCajaTxtFoco(0);
		}catch(Exception e){}
	}

	/**
	 * Metodo para establecer los parametros de un objeto a ser insertado en la interface
	 * @param panel Panel donde se posicionara el objeto
	 * @param cooX Ordenada X donde se ubicara el objeto
	 * @param cooY Ordenada Y donde se ubicara el objeto
	 * @param ancho ancho de columnas que ocupara el objeto
	 * @param alto alto de fila que ocupara
 	 */
	public void definirParametrosObjeto(
		int panel,int cooX,
		int   cooY,
		int   ancho,
		int   alto
	){
		// Mutates the shared constraints of the panel. Anything added afterwards with the same
		// panel index inherits these values until they are set again.
		restricciones[panel].gridx      = cooX;
		restricciones[panel].gridy      = cooY;
		restricciones[panel].gridwidth  = ancho;
		restricciones[panel].gridheight = alto;
	}

	/**
	 * Metodo para ajustar el tamaño de la ventana
	 */
	public void ajustarVentana(){
		// pack() sizes the window to its contents. The minimum size is then fixed to that, so the
		// user cannot shrink it below the packed layout.
		pack();
		setMinimumSize(getPreferredSize());
	}

	/**
	 * Metodo para devolver el Titulo de una ventana.
	 */
	public String getTitulo(){
		return titulo;
	}

	/**
	 * Metodo para definir el Titulo de la ventana.
	 */
	public void setTitulo(
		String titulo
	){
		this.titulo  = titulo;
		// Keeps the text in titulo as well, so getTitulo returns what was set here rather than the
		// initial "Ventana #n".
		setTitle(titulo);
	}

	/**
	 * Metodo para devolver el arreglo acciones.
	 */
	public HashMap<String, Object[]> getAcciones(){
		return acciones;
	}

	/**
	 * Metodo para asignar el arreglo acciones.
	 */
	public void setAcciones(
		HashMap<String, Object[]> acciones
	){
		// Replaces the whole callback map. Listeners already attached still fire, but they find
		// only the entries in the new map.
		this.acciones = acciones;
	}

	/**
	 * Metodo para devolver el arreglo acciones en Botoneras.
	 */
	public HashMap<String, Object[]> getAccionesBotonera(){
		return accionesBotonera;
	}

	/**
	 * Metodo para asignar clases y metodos dentro de cada boton.
	 */
	public void setAccionesBotonera(
		HashMap<String, Object[]> accionesBotonera
	){
		// Replaces all botonera callbacks. The keys must be localized labels in the current
		// language.
		this.accionesBotonera = accionesBotonera;
	}
	
	/**
	 * Metodo para le efecto de un error
	 */
	public void errorEnInterface(){
		// 11 iterations (0 to 10 inclusive), each moving 5 px up-left and back with 10 ms pauses.
		// That is about 220 ms of shaking, ending where it started. It blocks the calling thread
		// for that time.
		int tiempoDeEspera = 10;
		int iteracciones   = 10;
		for(int i=0; i<=iteracciones; i++){
			setLocation(getLocation().x-5,getLocation().y-5);
			try{
				Thread.sleep(tiempoDeEspera);
			}catch(Exception e){}
			setLocation(getLocation().x+5,getLocation().y+5);
			try{
				Thread.sleep(tiempoDeEspera);
			}catch(Exception e){}
		}
	}	
	
	/**
	 * Metodo para vaciar todos los objetos dentro de una interface
	 */
	public void vaciarInterface(){
		// Clears fields by type: text boxes and areas to "", combos to index 0, checkboxes
		// unchecked, tables emptied. Labels, sliders, radio groups and trees keep their values.
		Iterator it = objetos.keySet().iterator();
		while(it.hasNext()){
			Object obj = objetos.get(it.next());
			if(obj instanceof GuiTextField)
				((GuiTextField)obj).setText("");
			else if(obj instanceof GuiTextArea)
				((GuiTextArea)obj).setText("");
			else if(obj instanceof GuiCombo){
				// A combo with no items throws on index 0. That case is ignored so the remaining
				// objects are still cleared.
				try{
					((GuiCombo)obj).setSelectedIndex(0);
				}catch(Exception e){}
			}
			else if(obj instanceof GuiCheckBox)
				((GuiCheckBox)obj).setSelected(false);
			else if(obj instanceof Tabla)
				((Tabla)obj).vaciarOptimizado();
		}
	}

	public int indiceAgrega=0;

	/**
	 * Metodo para capturar las acciones de los botones
	 */
	public void actionPerformed(
		ActionEvent ae
	){
		try{
		// Botonera buttons are matched by their visible label, compared ignoring case, not by
		// identity. Any ActionEvent whose command equals a localized label takes that branch,
		// including the synthetic one from setBotonPresionar.
		if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[BOTON_ACEPTAR][this.id])){
			switch(tipoBotonera){
				case ACEPTAR:
					setVisible(false);
					dispose();
					break;
				case ACEPTAR_AYUDA_SALIR:
				case ACEPTAR_CANCELAR_AYUDA_SALIR:
				case ACEPTAR_ELIMINAR_AYUDA_SALIR:
				case ACEPTAR_SALIR:
					if(accionesBotonera.get(Finestra.BOT_GUI[BOTON_ACEPTAR][this.id])!=null){
						try
						{
							Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[BOTON_ACEPTAR][this.id])[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							// Reflective dispatch for a botonera button. The entry is [class name,
							// method name, argument], and the method must take (Finestra, Object).
							// It runs via invoke(this, …), so it has to be static, or declared on
							// a class this window is an instance of. Otherwise invoke throws, and
							// the error is only printed.
							Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[BOTON_ACEPTAR][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[BOTON_ACEPTAR][this.id])[1], argumentos);
							ejecuta.invoke(this, argumento);
						}
						catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					} else
						System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[BOTON_ACEPTAR][id]);
					break;
				default:
					break;
			}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[BOTON_AGREGAR][this.id])){
			switch(tipoBotonera){
				case ABM:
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
					agrega = true;
					// Fields are cleared before the Agregar callback runs, so the callback sees an
					// empty form and can fill defaults.
					vaciarInterface();
					setCajaTxtFoco(0);
					if(accionesBotonera.get(Finestra.BOT_GUI[BOTON_AGREGAR][this.id])!=null){
						try
						{
							Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[BOTON_AGREGAR][this.id])[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[BOTON_AGREGAR][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[BOTON_AGREGAR][this.id])[1], argumentos);
							ejecuta.invoke(this, argumento);
						}
						catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					} else
						System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[BOTON_AGREGAR][id]);
					break;
				default:
					break;
			}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[BOTON_MODIFICAR][this.id])){
			switch(tipoBotonera){
				case ABM:
					agrega = false;
					if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_MODIFICAR][this.id])!=null){
						try
						{
							Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_MODIFICAR][this.id])[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_MODIFICAR][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_MODIFICAR][this.id])[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					} else
						System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[Finestra.BOTON_MODIFICAR][id]);
					setCajaTxtFoco(0);
					break;
				default:
					break;
			}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[Finestra.BOTON_ELIMINAR][this.id])){
			switch(tipoBotonera){
				case ACEPTAR_ELIMINAR_AYUDA_SALIR:
				case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
					if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_ELIMINAR][this.id])!=null){
						try
						{
							Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_ELIMINAR][this.id])[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_ELIMINAR][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_ELIMINAR][this.id])[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					} else
						System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[BOTON_ELIMINAR][id]);
					// Eliminar clears the form after its callback in these botoneras, whether or
					// not the callback succeeded.
					vaciarInterface();
					break;
				case ABM:
					agrega = false;
					if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_ELIMINAR][this.id])!=null){
						try
						{
							Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_ELIMINAR][this.id])[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_ELIMINAR][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_ELIMINAR][this.id])[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					} else
						System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[Finestra.BOTON_ELIMINAR][id]);
					vaciarInterface();
					setCajaTxtFoco(0);
					break;
			}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[Finestra.BOTON_TODOS][this.id])){
			switch(tipoBotonera){
				case ABM:
					if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_TODOS][this.id])!=null){
						try
						{
							Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_TODOS][this.id])[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_TODOS][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_TODOS][this.id])[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					} else
						System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[Finestra.BOTON_TODOS][id]);
					break;
				default:
					break;
			}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[Finestra.BOTON_GUARDAR][this.id])){
			switch(tipoBotonera){
				case ABM:
					// In ABM, Guardar acts only while a new record is being added (agrega true).
					// Otherwise the click does nothing, and no callback is called.
					if(agrega){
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
						// agrega is cleared and the buttons are restored before the Guardar
						// callback runs, and set back if it throws. The callback cannot tell from
						// agrega that it is saving a new record.
						agrega = false;
						if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_GUARDAR][this.id])!=null){
							try
							{
								Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_GUARDAR][this.id])[2] };
								Class[] argumentos = { Finestra.class, Object.class };
								Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_GUARDAR][this.id])[0]).getDeclaredMethod( (String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_GUARDAR][this.id])[1], argumentos );
								ejecuta.invoke(this, argumento);
							} catch( InvocationTargetException ex ){
								System.out.println("ex: "+ex+": "+ex.getMessage());
								// The callback failed, so the record is not saved: the window goes back
								// to adding it, as Agregar left it, and Guardar can be pressed again.
								presionarAgregar();
							}
							catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
							catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						} else
							System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[BOTON_GUARDAR][id]);
						setCajaTxtFoco(0);
					}
					break;
				case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
				case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
					if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_GUARDAR][this.id])!=null){
						try
						{
							Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_GUARDAR][this.id])[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_GUARDAR][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_GUARDAR][this.id])[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					} else
						System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[Finestra.BOTON_GUARDAR][id]);
					break;
				default:
					break;
			}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[Finestra.BOTON_CANCELAR][this.id])){
			switch(tipoBotonera){
				case ABM:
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
					agrega = false;
					// Cancelar clears the form before its callback, and disables Modificar and
					// Eliminar until a navigation button is pressed again.
					vaciarInterface();
					if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_CANCELAR][this.id])!=null){
						try
						{
							Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_CANCELAR][this.id])[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_CANCELAR][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_CANCELAR][this.id])[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					} else
						System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[Finestra.BOTON_CANCELAR][id]);
					setCajaTxtFoco(0);
					break;
				case ACEPTAR_CANCELAR_AYUDA_SALIR:
				case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
				case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
					if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_CANCELAR][this.id])!=null){
						try
						{
							Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_CANCELAR][this.id])[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_CANCELAR][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_CANCELAR][this.id])[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					} else
						System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[Finestra.BOTON_CANCELAR][id]);
					break;
				default:
					break;
			}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[Finestra.BOTON_AYUDA][this.id])){
			try{
				// Ayuda only prints a message. Any callback registered for it is never called.
				System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[Finestra.BOTON_AYUDA][id]);
			}catch(Exception e){}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[Finestra.BOTON_SALIR][this.id])){
			// The window is hidden and disposed before the Salir callback runs. The callback still
			// receives this Finestra, but it is no longer shown.
			setVisible(false);
			dispose();
			if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_SALIR][this.id])!=null){
				try
				{
					Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_SALIR][this.id])[2] };
					Class[] argumentos = { Finestra.class, Object.class };
					Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_SALIR][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_SALIR][this.id])[1], argumentos);
					ejecuta.invoke(this, argumento);
				} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
				catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
				catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
			}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[Finestra.BOTON_IMPORTAR][this.id])){
			switch(tipoBotonera){
				case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
					if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_IMPORTAR][this.id])!=null){
						try
						{
							Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_IMPORTAR][this.id])[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_IMPORTAR][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_IMPORTAR][this.id])[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					} else
						System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[Finestra.BOTON_IMPORTAR][id]);
					break;
				default:
					break;
			}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[Finestra.BOTON_SI][this.id])){
			switch(tipoBotonera){
				case SI_NO:
					if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_SI][this.id])!=null){
						try
						{
							Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_SI][this.id])[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_SI][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_SI][this.id])[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					} else
						System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[Finestra.BOTON_SI][id]);
					break;
				default:
					break;
			}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[Finestra.BOTON_NO][this.id])){
			switch(tipoBotonera){
				case SI_NO:
					if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_NO][this.id])!=null){
						try
						{
							Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_NO][this.id])[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_NO][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_NO][this.id])[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					} else
						System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[Finestra.BOTON_NO][id]);
					break;
				default:
					break;
			}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[Finestra.BOTON_IMPRIMIR][this.id])){
			switch(tipoBotonera){
				case IMPRIMIR_AYUDA_SALIR:
					if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_IMPRIMIR][this.id])!=null){
						try
						{
							Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_IMPRIMIR][this.id])[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_IMPRIMIR][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_IMPRIMIR][this.id])[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					} else
						System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[Finestra.BOTON_IMPRIMIR][id]);
					break;
				default:
					break;
			}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[Finestra.BOTON_SIGUIENTE][this.id])){
			switch(tipoBotonera){
				case SIGUIENTE_SALIR:
					if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_SIGUIENTE][this.id])!=null){
						try
						{
							Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_SIGUIENTE][this.id])[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_SIGUIENTE][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_SIGUIENTE][this.id])[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
						catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					} else
						System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[Finestra.BOTON_SIGUIENTE][id]);
					break;
				default:
					break;
			}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[Finestra.BOTON_INICIO][this.id])){
			// Todos los tipos de botoneras con botón Inicio
			try{
				// The navigation buttons react in every botonera that has them. Only ABM creates
				// them.
				if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_INICIO][this.id])!=null){
					try
					{
						Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_INICIO][this.id])[2] };
						Class[] argumentos = { Finestra.class, Object.class };
						Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_INICIO][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_INICIO][this.id])[1], argumentos);
						ejecuta.invoke(this, argumento);
					} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
				} else {
					System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[Finestra.BOTON_INICIO][id]);
				}
				// In ABM, moving to a record enables Modificar and Eliminar, which start disabled.
				// This runs even when no callback is registered or the callback failed.
				switch(tipoBotonera){
					case ABM:
						cmdMod.setEnabled(true);
						cmdEli.setEnabled(true);
						break;
				}
			} catch(Exception e){
				System.out.println("Faltan definir metodos en botones");
			}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[Finestra.BOTON_ANTERIOR][this.id])){
			// Todos los tipos de botoneras con botón Anterior
			try{
				if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_ANTERIOR][this.id])!=null){
					try
					{
						Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_ANTERIOR][this.id])[2] };
						Class[] argumentos = { Finestra.class, Object.class };
						Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_ANTERIOR][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_ANTERIOR][this.id])[1], argumentos);
						ejecuta.invoke(this, argumento);
					} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
				} else {
					System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[Finestra.BOTON_ANTERIOR][id]);
				}
				switch(tipoBotonera){
					case ABM:
						cmdMod.setEnabled(true);
						cmdEli.setEnabled(true);
						break;
				}
			} catch(Exception e){
				System.out.println("Faltan definir metodos en botones");
			}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[Finestra.BOTON_FIN][this.id])){
			// Todos los tipos de botoneras con botón Fin
			try
			{
				if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_FIN][this.id])!=null){
					try
					{
						Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_FIN][this.id])[2] };
						Class[] argumentos = { Finestra.class, Object.class };
						Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_FIN][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_FIN][this.id])[1], argumentos);
						ejecuta.invoke(this, argumento);
					} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
				} else {
					System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[Finestra.BOTON_FIN][id]);
				}
				switch(tipoBotonera){
					case ABM:
						cmdMod.setEnabled(true);
						cmdEli.setEnabled(true);
						break;
				}
			} catch(Exception e){
				System.out.println("Faltan definir metodos en botones");
			}
		}
		else if(ae.getActionCommand().equalsIgnoreCase(Finestra.BOT_GUI[Finestra.BOTON_POSTERIOR][this.id])){
			// Todos los tipos de botoneras con botón Posterior
			try{
				if(accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_POSTERIOR][this.id])!=null){
					try
					{
						Object argumento[]   = { this, accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_POSTERIOR][this.id])[2] };
						Class[] argumentos = { Finestra.class, Object.class };
						Method ejecuta = Class.forName((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_POSTERIOR][this.id])[0]).getDeclaredMethod((String) accionesBotonera.get(Finestra.BOT_GUI[Finestra.BOTON_POSTERIOR][this.id])[1], argumentos);
						ejecuta.invoke(this, argumento);
					} catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
				} else {
					System.err.println("Metodo no implementado en boton "+Finestra.BOT_GUI[Finestra.BOTON_POSTERIOR][id]);
				}
				switch(tipoBotonera){
					case ABM:
						cmdMod.setEnabled(true);
						cmdEli.setEnabled(true);
						break;
				}
			} catch(Exception e){
				System.out.println("Faltan definir metodos en botones");
			}
		}
		// After the botonera branches, this also looks for the event source among the buttons
		// added with addBoton. A custom button whose label equals a localized botonera label
		// therefore runs both the botonera branch above and its own callback.
		Iterator it = objetos.keySet().iterator();
		boolean sigue=true;
		while(it.hasNext() && sigue){
			String clave = it.next().toString();
			Object obj = objetos.get(clave);
			if(obj instanceof GuiBoton && ae.getSource() == obj){
				sigue = false;
				try
				{
					// acciones.get(clave) is null for a button never passed to setBotonListener.
					// The NullPointerException from that is caught below and only printed.
					Object argumento[]   = { this, clave, acciones.get(clave)[2] };
					Class[] argumentos = { Finestra.class, String.class, Object.class };
					// Component callbacks take (Finestra, String, Object): the window, the objetos
					// key of the pressed button, and the stored argument. This differs from
					// botonera callbacks, which get no key.
					Method ejecuta = Class.forName((String) acciones.get(clave)[0]).getDeclaredMethod((String) acciones.get(clave)[1], argumentos);
					ejecuta.invoke(this, argumento);
				}
				catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
				catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
				catch( Exception ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
			}
		}
		} catch(Exception e){
			// Anything thrown inside dispatch is printed, so a failing click never propagates to
			// Swing.
			e.printStackTrace();
		}
	}

	/**
	 * Metodo para capturar los focos de los objetos
	 */
	public void focusGained(
		FocusEvent e
	){}

	/**
	 * Metodo para capturar los focos de los objetos
	 */
	public void focusLost(
		FocusEvent e
	){
		Iterator it = objetos.keySet().iterator();
		boolean sigue=true;
		while(it.hasNext() && sigue){
			String clave = it.next().toString();
			Object obj = objetos.get(clave);
			// Stops at the first objetos entry equal to the source. Only one callback runs per
			// focus loss even if a component were stored under two names.
			if(obj.equals(e.getSource())){
				sigue = false;
				try
				{
					// Uses slots 0–2 for every kind of object. For combos these are the focus-loss
					// class, method and argument set in setComboListener.
					if(acciones.get(clave)!=null){
						Object argumento[]   = { this, clave, acciones.get(clave)[2] };
						Class[] argumentos = { Finestra.class, String.class, Object.class };
						Method ejecuta = Class.forName((String) acciones.get(clave)[0]).getDeclaredMethod((String) acciones.get(clave)[1], argumentos);
						ejecuta.invoke(this, argumento);
					}
				}
				catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					catch( Exception ex ){ System.out.println(ex); }
			}
		}
	}

	// Cuenta los eventos de cambio de item; en los combos solo se ejecuta la accion cada dos eventos
	private int cantEventosItem = 0;

	/**
	 * Runs only for combos and checkboxes registered through their listener setters. Other item
	 * sources are ignored.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		// The counter is shared by every combo and checkbox of the window. A JComboBox selection
		// change fires two item events (deselect, then select), so the combo callback runs on the
		// second one, i.e. once per change. Checkbox events reset the counter to 0.
		cantEventosItem++;
		boolean sigue = true;
		String clave;
		Object obj;
		Iterator it = objetos.keySet().iterator();
		while(it.hasNext() && sigue){
			clave = it.next().toString();
			obj = objetos.get(clave);
			if( obj.equals(e.getSource()) ){
				sigue = false;
				if( (obj instanceof GuiCombo) && (cantEventosItem == 2) ){
					cantEventosItem = 0;
					try	{
						// Combo entries have six slots: focus class, method and argument at 0–2,
						// then selection class, method and argument at 3–5. Only the selection
						// part is used here, and only when both names are non-empty.
						if(acciones.get(clave) != null &&
							((String)acciones.get(clave) [3]).length() > 0 && ((String)acciones.get(clave) [4]).length() > 0 )
						{
							// The selection argument is slot 5, not 2. Slot 2 holds the focus-loss
							// argument that focusLost passes.
							Object argumento[]   = { this, clave, acciones.get(clave)[5] };
							Class[] argumentos = { Finestra.class, String.class, Object.class };
							Method ejecuta = Class.forName((String) acciones.get(clave)[3]).getDeclaredMethod((String) acciones.get(clave)[4], argumentos);
							ejecuta.invoke(this, argumento);
						}
					} catch( InvocationTargetException ex ){
						System.out.println("ex: "+ex+": "+ex.getMessage());
					} catch( IllegalAccessException ex ){
						System.out.println("ex: "+ex+": "+ex.getMessage());
					} catch( Exception ex ){
						System.out.println(ex);
					}
				}
				else if(obj instanceof GuiCheckBox){
					// A checkbox event clears the combo counter. A checkbox change between a
					// combo's two events therefore delays that combo's callback to a later event.
					cantEventosItem = 0;
					try	{
						if(acciones.get(clave)             != null &&
						   ((String)acciones.get(clave)[0]).length() > 0 &&
						   ((String)acciones.get(clave)[1]).length() > 0 )
						{
							Object argumento[] = { this, clave, acciones.get(clave)[2] };
							Class[] argumentos = { Finestra.class, String.class, Object.class };
							Method ejecuta = Class.forName((String) acciones.get(clave)[0]).getDeclaredMethod((String) acciones.get(clave)[1], argumentos);
							ejecuta.invoke(this, argumento);
						}

					}
					catch( InvocationTargetException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					catch( IllegalAccessException ex ){ System.out.println("ex: "+ex+": "+ex.getMessage()); }
					catch( Exception ex ){ System.out.println(ex); }
				}
			}
		}
	}

	/**
	 * Metodo para capturar los eventos de teclado de los objetos
	 */
	public void keyTyped(
		KeyEvent e
	){}

	/**
	 * Metodo para capturar los eventos de teclado de los objetos
	 */
	public void keyPressed(
		KeyEvent e
	){}

	/**
	 * Metodo para capturar los eventos de teclado de los objetos
	 */
	public void keyReleased(
		KeyEvent e
	){}
	
}
