package Interfaces;

import Comunicaciones.ComConexion;

import Utilidades.UtlGeneral;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 
 * <b>GuiToolBar</b><br>
 * Esta clase se utiliza para crear una ToolBar con uno a más botones, los mismos se generarán
 * según las configuraciones que se indican en la tabla de ToolBar.
 *
 */
public class GuiToolBar implements ActionListener, ChangeListener
{
	//Propiedades
	//************************************************************************************************
	//Frame donde se cargará la ToolBar
	static JFrame frame;
	
	//La conexión para realizar consultas a la base de datos
	static ComConexion cn;
	
	//Indice de idioma
	static int id = 0;
	
	//Tabla de toolbar
	static String tablaTB = "";
	
	//Tabla de botones
	static String tablaBotones = "";
	
	//Tabla de permisos
	static String tablaPermisos = "";
	
	//Tabla de usuarios
	static String tablaUsuarios = "";
	
	//Opciones para el estado
	public static final int ESTADO_NO_VISIBLE = 0;
	public static final int ESTADO_VISIBLE = 1;
	public static final String ESTADO [][] ={ {"No visible", "Not visible", "Invisível"},
												  {"Visible", "Visible", "Visível"}, };
	
	//Orientación para el JToolBar
	public static final int VERTICAL = 0;
	public static final int HORIZONTAL = 1;
	public static final String ORIENTACION [][] = { {"Vertical", "Vertical", "Vertical"},
													 {"Horizontal", "Horizontal", "Horizontal"} };
	
	//Opción no y si
	public static final String SI_NO [][] = { {"No", "No", "Não"},
											  {"Si", "Yes", "Sim"} };
	
	//Posición
	public static final int NORTE = 0;
	public static final int SUR = 1;
	public static final int ESTE = 2;
	public static final int OESTE = 3;
	public static final String POSICION [][] = { {"Norte", "North", "Norte"},
												  {"Sur", "South", "Sul"},
												  {"Este", "East", "Este"},
												  {"Oeste", "West", "Oeste"} };
	
	//Lista de los botones con su configuración: GuiBoton+String[] con la información del botón
	private  Map<GuiBoton, String[]> botones = new HashMap<GuiBoton, String[]>();
	//************************************************************************************************
	
	//Métodos
	/** Este constructor inicializa la configuración de la GuiToolBar sin generar los botones
	*
	* @param f La instancia del frame donde será cargada la barra
	* @param cx La conexión para realizar las consultas
	* @param tablaToolBar El nombre con el que se denomina a la tabla de ToolBar en la base de datos
	* @param idxIdioma El índice de idioma
	* @param tablaItemTB El nombre con el que se denomina a la tabla de botones en la base de datos
	* @param tablaItemsPermisos El nombre con el que se denomina a la tabla de permisos en la base de datos
	* @param tablaUsr El nombre con el que se denomina a la tabla de usuarios en la base de datos
	*/
	public GuiToolBar(JFrame f, ComConexion cx, int idxIdioma, String tablaToolBar, String tablaItemTB,
					   String tablaItemsPermisos, String tablaUsr)
	{
		// These fields are static, so every new instance overwrites them, and the static
		// configuration methods below work with whatever values the last instance set. This
		// constructor builds no bars and only prepares those values.
		frame = f;
		cn = cx;
		id = idxIdioma;
		tablaTB = tablaToolBar;
		tablaBotones = tablaItemTB;
		tablaPermisos = tablaItemsPermisos;
		tablaUsuarios = tablaUsr;
	}
	
	/** Este método se utiliza para generar una GuiToolBar con sus botones
	*
	* @param f La instancia del frame donde será cargada la barra
	* @param cx La conexión para realizar las consultas
	* @param idxIdioma El índice de idioma
	* @param codUsuario El código de usuario que se utiliza para la autenticación
	* @param nivelUsr El nivel de usuario para habilitar o deshabilitar los botones
	* @param tablaToolBar El nombre con el que se denomina a la tabla de ToolBar en la base de datos
	* @param tablaItemTB El nombre con el que se denomina a la tabla de botones en la base de datos
	* @param tablaItemsPermisos El nombre con el que se denomina a la tabla de permisos en la base de datos
	* @param tablaUsr El nombre con el que se denomina a la tabla de usuarios en la base de datos
	*/
	public GuiToolBar(JFrame f, ComConexion cx, int idxIdioma, int codUsuario, int nivelUsr, String tablaToolBar, String tablaItemTB,
					   String tablaItemsPermisos, String tablaUsr)
	{
		// The static fields are set before any query because the configuration screens and the
		// listeners read them later.
		frame = f;
		cn = cx;
		id = idxIdioma;
		tablaTB = tablaToolBar;
		tablaBotones = tablaItemTB;
		tablaPermisos = tablaItemsPermisos;
		tablaUsuarios = tablaUsr;
		
		// The count only sizes the array. Only bars whose state is not NO_VISIBLE are counted, and
		// the SELECT below uses the same filter.
		int cantTB = cn.obtenerCantRegistros(tablaTB, "WHERE estTB <> "+ GuiToolBar.ESTADO_NO_VISIBLE);
		
		if (cantTB > 0)
		{
			JToolBar toolBar [] = new JToolBar[cantTB];
			String sql = "SELECT * FROM "+ tablaTB +" WHERE estTB <> "+ GuiToolBar.ESTADO_NO_VISIBLE +" ORDER BY nroTB";
			Object [][] filasTb = cx.obtenerFilasQuery(sql, false);
			
			// Rows are read until the first null entry.
			for (int idx = 0; filasTb!=null && filasTb[idx]!=null; idx++)
			{
				toolBar[idx] = new JToolBar();
				
				// Column 1 holds the orientation. 0 gives a vertical bar and any other value gives
				// a horizontal one.
				if (Integer.parseInt((String)filasTb[idx][1])==GuiToolBar.VERTICAL)
					toolBar[idx].setOrientation(SwingConstants.VERTICAL);
				else
					toolBar[idx].setOrientation(SwingConstants.HORIZONTAL);
					
				// Column 2 (shown as "Movilidad" in the configuration screen) sets rollover, and
				// column 4 sets opacity.
				toolBar[idx].setRollover(UtlGeneral.obtenerBooleanInt(Integer.parseInt((String)filasTb[idx][2])));
				toolBar[idx].setOpaque(UtlGeneral.obtenerBooleanInt(Integer.parseInt((String)filasTb[idx][4])));
				// Columns 5, 6 and 7 are red, green and blue. Each must be between 0 and 255, or
				// Color throws IllegalArgumentException.
				toolBar[idx].setBackground(new Color(Integer.parseInt((String)filasTb[idx][5]),
												     Integer.parseInt((String)filasTb[idx][6]),
												     Integer.parseInt((String)filasTb[idx][7])));
				toolBar[idx].setForeground(new Color(Integer.parseInt((String)filasTb[idx][5]),
									 		         Integer.parseInt((String)filasTb[idx][6]),
									 		         Integer.parseInt((String)filasTb[idx][7])));

				// The column order of this SELECT fixes the indices used below: 3 tooltip, 4
				// pressed image, 5 normal image, 6 hover image, 7 class, 8 method, 9 level, 11
				// permission code. The LEFT JOIN keeps buttons the user has no permission for,
				// with codUsuario null.
				sql = "SELECT I.nroTB, I.nroBoton, idxIdioma, ToolTipText, imgPres, imgNoPres, imgSobre, clase, "+
					  "metodo, nvlUsuario, estBoton, codUsuario "+
					  "FROM "+tablaBotones+" AS I "+
					  "LEFT JOIN "+tablaPermisos+" AS P ON I.nroTB = P.nroTB AND I.nroBoton = P.nroBoton AND "+
					  "codUsuario = "+ codUsuario +" "+
					  "WHERE I.nroTB = "+filasTb[idx][0]+" AND idxIdioma = "+id+" AND estBoton <> "+
					  GuiToolBar.ESTADO_NO_VISIBLE+" "+
					  "ORDER BY I.nroBoton";
				Object [][] filasBotones = cx.obtenerFilasQuery(sql, false);
				
				for (int idxB = 0; filasBotones!=null && filasBotones[idxB]!=null; idxB++)
				{
					// A button starts with its normal (not pressed) image from column 5.
					GuiBoton bto = new GuiBoton(new ImageIcon(UtlGeneral.cargarImagen(UtlGeneral.PATH_SISTEMA+
								  "Imagenes/"+(String)filasBotones[idxB][5])));
					bto.setToolTipText((String)filasBotones[idxB][3]);
					bto.setBorder(null);

					boolean habilitado = true;
					
					// A lower level number means more privilege (0 Administrador, 1 General, 2
					// Consulta). For example, a button of level 1 is disabled for a user of level
					// 2 and enabled for a user of level 0.
					if (Integer.parseInt((String)filasBotones[idxB][9]) < nivelUsr)
						habilitado = false;
					
					//El botón se habilita solo si el usuario alcanza su nivel y tiene permiso sobre él
					String usuario = (String)filasBotones[idxB][11];
													
					if (habilitado && usuario!=null && usuario.length()>0)
						habilitado = true;	
					else
						habilitado = false;	
					
					bto.setEnabled(habilitado);
							
					// Both events come back to this instance and are resolved through the map,
					// using the event source as the key.
					bto.addActionListener(this);
					bto.addChangeListener(this);
					
					// Array layout: [0] class, [1] method, [2] tooltip, [3] pressed image, [4]
					// normal image, [5] hover image. actionPerformed and stateChanged depend on
					// these positions.
					String [] parametros = {(String)filasBotones[idxB][7], 
										    (String)filasBotones[idxB][8], 
										    (String)filasBotones[idxB][3],
											(String)filasBotones[idxB][4],
											(String)filasBotones[idxB][5],
											(String)filasBotones[idxB][6]};
					
					botones.put(bto, parametros);								 
					toolBar[idx].add(bto);
				}
		
				String posicion;
							
				// Column 3 holds the position. OESTE and any unknown value both end up "West". In
				// a BorderLayout content pane, a later bar placed in the same region replaces the
				// earlier one.
				switch (Integer.parseInt((String)filasTb[idx][3]))
				{
					case GuiToolBar.NORTE: posicion = "North";
							break;
					case GuiToolBar.SUR: posicion = "South";
					        break;
					case GuiToolBar.ESTE: posicion = "East";
							break;
					default:posicion = "West";
						    break;
				}
				
				frame.getContentPane().add(toolBar[idx], posicion);
			}
		}
	}
	
	/** Este método es llamado cuando se hace clic sobre un botón, se utiliza para ejecutar el método
	* indicando en la tabla de configuración de los botones
	*/
	public void actionPerformed(ActionEvent e) 
	{
		try
		{
			// Calls the class and method stored for the button by reflection. The method must be
			// declared by that class itself and take one String, which receives the tooltip text.
			// A static method ignores the receiver. An instance method of a class other than
			// GuiToolBar fails with IllegalArgumentException.
			String [] resultado = botones.get(e.getSource());
			
			if (resultado!=null && resultado[0]!=null && resultado[0].length()>0 && 
				resultado[1]!=null && resultado[1].length()>0)
			{
				Object [] arg = {resultado[2]};
			 	Class [] args = {String.class};  
					 	
				// Obtener el método
				Method metodoBoton = Class.forName(resultado[0]).getDeclaredMethod(resultado[1], args);
				// Invocar el método
				metodoBoton.invoke(this, arg);
			}
		}
		catch (Exception ex)
		{
			// Any failure, such as an unknown class or method, is only printed, and the click has
			// no further effect.
			ex.printStackTrace();
		}
	}
	
	/**
	 * Changes the icon as the button model changes. Hovering without pressing shows the hover
	 * image, pressing shows the pressed image, and otherwise the normal image is shown. The
	 * pressed and normal images are required. With no hover image, hovering shows the normal
	 * image. The image is reloaded on every change event.
	 */
	public void stateChanged(ChangeEvent e) 
	{
		try
		{
			String [] resultado = botones.get(e.getSource());
			
			if (resultado!=null && resultado[3]!=null && resultado[3].length()>0 && 
				resultado[4]!=null && resultado[4].length()>0)
			{
				GuiBoton bto = (GuiBoton)e.getSource();
				
				if (bto.getModel().isRollover() && !bto.getModel().isPressed() && 
					resultado[5]!=null && resultado[5].length()>0) 
				{
					bto.cambiarImagen(new ImageIcon(UtlGeneral.cargarImagen(UtlGeneral.PATH_SISTEMA+
									  "Imagenes/"+resultado[5])));
				}
				else if (bto.getModel().isPressed())
				{
					((GuiBoton)e.getSource()).cambiarImagen(new ImageIcon(UtlGeneral.cargarImagen(
																		  UtlGeneral.PATH_SISTEMA+
																		  "Imagenes/"+resultado[3])));
				}
				else if (!bto.getModel().isPressed())
				{
					bto.cambiarImagen(new ImageIcon(UtlGeneral.cargarImagen(UtlGeneral.PATH_SISTEMA+
												    "Imagenes/"+resultado[4])));
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	//*********************************CONFIGURACION DE LA TOOL BAR*************************************
	//Langs
	private final static String [][] TXT_TB = {{"No existe una conexión abierta!", "Connection is closed!", "Não existe uma conexão aberta"},
											   {"Configuración de accesos directos", "Menu config", "Configuração de acessos diretos"},
											   {"Idioma", "Language", "Idioma"},
											   {"Seleccione el idioma", "Select Language", "Selecione o idioma"},
											   {"Nro.", "Num.", "Nro."},
											   {"Orientación", "Orientation", "Orientação"},
											   {"Movilidad", "Movility", "Mobilidade"},
											   {"Posición", "Position", "Posição"},
											   {"Opaco", "Opaque", "Opaco"},
										   	   {"R", "R", "R"},
										   	   {"G", "G", "G"},
										   	   {"B", "B", "B"},
										   	   {"Estado", "Status", "Estado"},
										   	   {"", "", ""},
										   	   {"", "", ""},
										   	   {"", "", ""},
										   	   {"", "", ""},
										   	   {"", "", ""},
										   	   {"Eliminar fila", "Delete row", "Eliminar linha"},
										   	  };
	
	private final static String [][] TXT_BTO = {{"Configuración de botones", "Button config", "Configuração dos botões"},
												{"N°Barra", "TB.N°", "N°Barra"},
												{"N°Botón", "Button N°", "N°Botão"},
												{"Tool tip text", "Tool tip text", "Ferramenta dica de texto"},
												{"Imagen presionado", "Pressed image", "Imagem compactada"},
												{"Imagen no presionado", "Non pressed image", "Imagem não compactada"},
												{"Imagen sobre el botón", "On image", "Imagem sobre o botão"},
												{"Clase", "Class", "Classe"},
												{"Método", "Method", "Método"},
												{"Nivel Usr", "User level", "Nível Us"},
												{"Estado", "Status", "Estado"}
											   };
	
	public final static String [][] COMBO_IDIOMA = {{"Español", "Spanish", "Espanhol"}};
	
	public final static String [][] COMBO_NVL_USR = {{"Administrador", "Administrator", "Administrador"},
													 {"General", "General", "Geral"},
													 {"Consulta", "Consulting", "Consulta"},
													  };	
	
	//Cantidad máxima de barras
	private final static int MAX_TB = 4;
	
	//Cantidad máxima de botones por barra
	private final static int MAX_BOTONES = 15;
	
	//Cantidad máxima de columnas de la ToolBar
	private final static int MAX_COL_TB = 9;
	
	//Cantidad máxima de columnas de los botones
	private final static int MAX_COL_BOTON = 10;

	/** Este método se utiliza para configurar la GuiToolBar por parte del administrador del sistema
	*
	* @param titulo El título que tendrá la pantalla de configuración
	*/
	public static void configurarToolBar(String titulo)
	{		
		if (cn!=null)
		{
			// The sections are: 0 language combo, 1 bar rows, 2 bar column flags and combos, 3
			// button rows, 4 button column flags and combos. Each section has room for
			// MAX_TB*MAX_BOTONES = 60 rows of up to 10 columns.
			Object [][][] objRelacionados = new Object[5][MAX_TB*MAX_BOTONES][MAX_COL_BOTON];
			
			//El combo de idioma
			objRelacionados[0][0][0] = COMBO_IDIOMA[0][id];
						
			//Los datos de la toolbar
			String sql = "SELECT * FROM "+tablaTB+" ORDER BY nroTB";
			Object [][] filas = cn.obtenerFilasQuery(sql, false);
			
			int i=0;
			
			// Stored codes index the label arrays, so they must be in range: orientation 0–1,
			// yes/no 0–1, position 0–3, state 0–1. Otherwise an ArrayIndexOutOfBoundsException is
			// thrown.
			for (;filas!=null && filas[i]!=null; i++)
			{
				objRelacionados[1][i][0] = (String)filas[i][0];
				objRelacionados[1][i][1] = ORIENTACION[Integer.parseInt((String)filas[i][1])][id];
				objRelacionados[1][i][2] = SI_NO[Integer.parseInt((String)filas[i][2])][id];
				objRelacionados[1][i][3] = POSICION[Integer.parseInt((String)filas[i][3])][id];
				objRelacionados[1][i][4] = SI_NO[Integer.parseInt((String)filas[i][4])][id];
				objRelacionados[1][i][5] = (String)filas[i][5];		
				objRelacionados[1][i][6] = (String)filas[i][6];	
				objRelacionados[1][i][7] = (String)filas[i][7];				
				objRelacionados[1][i][8] = ESTADO[Integer.parseInt((String)filas[i][8])][id];
			}	

			// In sections 2 and 4, row 0 holds a flag for each column, and row j holds the combo
			// options for column j.
			for (int j=0;j<MAX_COL_TB; j++)
				objRelacionados[2][0][j] = "true";
			
			//Los combos ORIENTACION
			objRelacionados[2][1][0] = ORIENTACION[GuiToolBar.VERTICAL][id];
			objRelacionados[2][1][1] = ORIENTACION[GuiToolBar.HORIZONTAL][id];
			
			//Los combos SI_NO
			objRelacionados[2][2][0] = SI_NO[0][id];
			objRelacionados[2][2][1] = SI_NO[1][id];
			
			//Los combos POSICION
			objRelacionados[2][3][0] = POSICION[GuiToolBar.NORTE][id];
			objRelacionados[2][3][1] = POSICION[GuiToolBar.SUR][id];
			objRelacionados[2][3][2] = POSICION[GuiToolBar.ESTE][id];
			objRelacionados[2][3][3] = POSICION[GuiToolBar.OESTE][id];
			
			//El combo de SI_NO
			objRelacionados[2][4][0] = SI_NO[0][id];
			objRelacionados[2][4][1] = SI_NO[1][id];
			
			//El combo de estado
			objRelacionados[2][8][0] = ESTADO[GuiToolBar.ESTADO_NO_VISIBLE][id];
			objRelacionados[2][8][1] = ESTADO[GuiToolBar.ESTADO_VISIBLE][id];
			
			//Los datos de la tabla BOTONES
			sql = "SELECT * FROM "+tablaBotones+" WHERE idxIdioma = "+id+" ORDER BY nroTB, nroBoton";
			// Only buttons of the current language are loaded. Column 2 (idxIdioma) is skipped, so
			// grid column 2 receives the tooltip.
			filas = cn.obtenerFilasQuery(sql, false);
			
			for (i=0;filas!=null && filas[i]!=null; i++)
			{
				objRelacionados[3][i][0] = (String)filas[i][0];
				objRelacionados[3][i][1] = (String)filas[i][1];
				objRelacionados[3][i][2] = (String)filas[i][3];		
				objRelacionados[3][i][3] = (String)filas[i][4];	
				objRelacionados[3][i][4] = (String)filas[i][5];	
				objRelacionados[3][i][5] = (String)filas[i][6];	
				objRelacionados[3][i][6] = (String)filas[i][7];
				objRelacionados[3][i][7] = (String)filas[i][8];
				// The level must be 0–2 to index COMBO_NVL_USR.
				objRelacionados[3][i][8] = COMBO_NVL_USR[Integer.parseInt((String)filas[i][9])][id];
				objRelacionados[3][i][9] = ESTADO[Integer.parseInt((String)filas[i][10])][id];
			}	

			for (int j=0;j<MAX_COL_BOTON; j++)
				objRelacionados[4][0][j] = "true";
			
			//El combo de Nivel usr
			objRelacionados[4][8][0] = COMBO_NVL_USR[0][id];
			objRelacionados[4][8][1] = COMBO_NVL_USR[1][id];
			objRelacionados[4][8][2] = COMBO_NVL_USR[2][id];
			
			//El combo de estado
			objRelacionados[4][9][0] = ESTADO[GuiToolBar.ESTADO_NO_VISIBLE][id];
			objRelacionados[4][9][1] = ESTADO[GuiToolBar.ESTADO_VISIBLE][id];
						
			//Los numéricos
			int [][]indicesGui = { {0},
								   {0},
								   {1, 7, 8, 14, 8, 14, 0},
								   {0}
			};		
			
			//Objetos para los parámetros iniciales
			String [][][] parObj = { null,
									 null,
									 {{"0", "0", "1", "1", "2", TXT_TB[2][id]},
									  {"1", "0", "1", "1", "2", "", TXT_TB[3][id]}, 
									  {"0","2","4","1","0","700","60","30", TXT_TB[4][id], TXT_TB[5][id], TXT_TB[6][id], TXT_TB[7][id],
									   TXT_TB[8][id], TXT_TB[9][id], TXT_TB[10][id], TXT_TB[11][id], TXT_TB[12][id],null,"50","100",
									   "100","100","100","50","50","50","100",null},
									  {"0", "3", "2", "1", "0", TXT_TB[18][id], "150", "25", "Interfaces.GuiToolBar", "eliminarFilaSeleccionada", "0"},
									  {"0","4","4","1","0","850","150","30", TXT_BTO[1][id], TXT_BTO[2][id], TXT_BTO[3][id], TXT_BTO[4][id],
									   TXT_BTO[5][id], TXT_BTO[6][id], TXT_BTO[7][id], TXT_BTO[8][id], TXT_BTO[9][id], TXT_BTO[10][id],null,"55","55","150",
									   "100","100","100","150","150","90","70",null},
									  {"0", "5", "2", "1", "0", TXT_TB[18][id], "150", "25", "Interfaces.GuiToolBar", "eliminarFilaSeleccionada", "1"} },
									 null,
									  };
	
			// The accept button calls aceptarConfigurarToolBar by name, so renaming it or changing
			// its signature breaks the screen. The same applies to eliminarFilaSeleccionada in
			// parObj, whose last value "0" or "1" selects the bar grid or the button grid.
			String [][][] acciones = { null,
									   null,
									   null,
									   null,
									   {{"Interfaces.GuiToolBar", "aceptarConfigurarToolBar", ""}, null, null}};
									
			String [] opcGen = {titulo,
								String.valueOf(GuiGenerica.ACEPTAR_AYUDA_SALIR),
								"0",
								"1",
								("file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_ConfToolBar_"+id+".html")				
			};
						
			new GuiGenerica(frame, id, indicesGui, parObj, objRelacionados, acciones, opcGen);
		}
		else
			GuiMensajes.abrirMensajeValidacion(frame, id, TXT_TB[0][id], null);
	}
		
	/** Este método se utiliza para eliminar la fila seleccionada de la tabla de botones
	* 
	* @param gui La instancia de la ventana de configuración
	* @param nroTabla El índice de la tabla en la que se hará la búsqueda
	*/
	public static void eliminarFilaSeleccionada(GuiGenerica gui, String nroTabla)
	{	
		gui.vaciarFila(2, Integer.parseInt(nroTabla), gui.getSelectedRow(2, Integer.parseInt(nroTabla)));
	}
	
	//Normaliza un código numérico ingresado como texto
	private static String valorEntero(String texto)
	{
		// Trims the text and parses it. For example, " 007 " becomes "7". Non-numeric text throws
		// NumberFormatException.
		return String.valueOf(Integer.parseInt(texto.trim()));
	}
	
	//Duplica las comillas simples para usar el texto dentro de un literal SQL
	private static String escaparComillas(String texto)
	{
		if (texto == null)
			return texto;
		// For example, O'Brien becomes O''Brien. A null value is returned unchanged.
		return texto.replace("'", "''");
	}
	
	/** Este método se utiliza para completar la configuración de la GuiToolBar por parte del administrador
	* 
	* @param gui La instancia de la ventana de configuración
	*/
	public static void aceptarConfigurarToolBar(GuiGenerica gui, int entidad, String parametro)
	{
		//Eliminamos todas las configuraciones anteriores
		String sql = "DELETE FROM "+tablaTB;		
			
		// Every bar row is removed first, so the grid becomes the whole table, and grid rows with
		// an empty number are dropped.
		cn.eliminarSql(sql, false);
		
		for (int i=0;i<MAX_TB;i++)
		{
			// A bar is saved only when its number (column 0) is filled in.
			if (gui.getValorCelda(i, 0, 2, 0)!=null && gui.getValorCelda(i, 0, 2, 0).length()>0)
			{
				String orientacion = "";				
				String mov = "";
				String pos = "";
				String op = "";
				String r = "";
				String g = "";
				String b = "";
				
				if (gui.getValorCelda(i, 1, 2, 0)!=null)
							orientacion = gui.getValorCelda(i, 1, 2, 0);
				if (gui.getValorCelda(i, 2, 2, 0)!=null)
							mov = gui.getValorCelda(i, 2, 2, 0);		
				if (gui.getValorCelda(i, 3, 2, 0)!=null)
							pos = gui.getValorCelda(i, 3, 2, 0);	
				if (gui.getValorCelda(i, 4, 2, 0)!=null)
							op = gui.getValorCelda(i, 4, 2, 0);	
				if (gui.getValorCelda(i, 5, 2, 0)!=null)
							r = gui.getValorCelda(i, 5, 2, 0);
				if (gui.getValorCelda(i, 6, 2, 0)!=null)
							g = gui.getValorCelda(i, 6, 2, 0);
				if (gui.getValorCelda(i, 7, 2, 0)!=null)
							b = gui.getValorCelda(i, 7, 2, 0);
				
				// The VALUES have no column list, so their order must match the table: number,
				// orientation, movility, position, opaque, R, G, B, state. Combo labels are turned
				// back into the indices that configurarToolBar read.
				sql = "INSERT INTO "+tablaTB+" VALUES("+gui.getValorCelda(i, 0, 2, 0)+", "+
						  gui.obtenerIndiceComboTabla(2, 0 ,1, orientacion)+", "+
						  gui.obtenerIndiceComboTabla(2, 0 ,2, mov)+", "+
						  gui.obtenerIndiceComboTabla(2, 0 ,3, pos)+", "+
						  gui.obtenerIndiceComboTabla(2, 0 ,4, op)+", "+r+", "+g+", "+b+", "+
						  gui.obtenerIndiceComboTabla(2, 0, 8, gui.getValorCelda(i, 8, 2, 0))+")";
				cn.insertarSql(sql, false);
			}
		}
		
		//Ahora los botones
		sql = "DELETE FROM "+tablaBotones+" WHERE idxIdioma = "+gui.getIndiceCombo(2, 0);
					
		cn.eliminarSql(sql, false);			
			
		for (int i=0;i<MAX_BOTONES*MAX_TB;i++)
		{
			// A button is saved only when both its bar number and its button number are filled in.
			if (gui.getValorCelda(i, 0, 2, 1)!=null && gui.getValorCelda(i, 0, 2, 1).length()>0 &&
				gui.getValorCelda(i, 1, 2, 1)!=null && gui.getValorCelda(i, 1, 2, 1).length()>0)
			{
				String ttt = "";	
				String img1 = "";
				String img2 = "";
				String img3 = "";
				String clase = "";
				String metodo = "";
				
				if (gui.getValorCelda(i, 2, 2, 1)!=null)
							ttt = gui.getValorCelda(i, 2, 2, 1);
				if (gui.getValorCelda(i, 3, 2, 1)!=null)
							img1 = gui.getValorCelda(i, 3, 2, 1);		
				if (gui.getValorCelda(i, 4, 2, 1)!=null)
							img2 = gui.getValorCelda(i, 4, 2, 1);	
				if (gui.getValorCelda(i, 5, 2, 1)!=null)
							img3 = gui.getValorCelda(i, 5, 2, 1);
				if (gui.getValorCelda(i, 6, 2, 1)!=null)
							clase = gui.getValorCelda(i, 6, 2, 1);
				if (gui.getValorCelda(i, 7, 2, 1)!=null)
							metodo = gui.getValorCelda(i, 7, 2, 1);
				
				
				// Text values are quoted and escaped, and the numeric cells go in as typed. The
				// column order matches the SELECT in the constructor.
				sql = "INSERT INTO "+tablaBotones+" VALUES("+gui.getValorCelda(i, 0, 2, 1)+", "+gui.getValorCelda(i, 1, 2, 1)+", "+
																gui.getIndiceCombo(2, 0)+", "+   
																"'"+escaparComillas(ttt)+"', '"+escaparComillas(img1)+"', '"+escaparComillas(img2)+"', '"+
																escaparComillas(img3)+"', '"+escaparComillas(clase)+"', '"+escaparComillas(metodo)+"', "+
																gui.obtenerIndiceComboTabla(2, 1, 8, gui.getValorCelda(i, 8, 2, 1))+", "+
																gui.obtenerIndiceComboTabla(2, 1, 9, gui.getValorCelda(i, 9, 2, 1))+")";
																
				
				cn.insertarSql(sql, false);
			}
		}
	
		//Cerrar la ventana
		gui.dispose();
	}
	//*************************************************************************************************
	
	//*********************************CONFIGURACION DE LOS PERMISOS*************************************
	//Langs
	private final static String [][] TXT_PERMISOS = {{"No existe una conexión abierta!", "Connection is closed!", "Não existe uma conexão aberta!"},
											  {"Configuración de permisos", "Permissions Configuration", "Configuração de autorizações"},
											  {"Usuario", "User", "Usuário"},
											  {"Ingrese el nombre del usuario", "Enter the username", "Insira o nome do usuário"},
											  {"Seleccione el usuario", "Select the user", "Selecione o usuário"},
											  {"Barra", "Toolbar", "Barra"},
											  {"Botón", "Button", "Botão"},
										   	  {"Nombre", "Name", "Nome"},
										   	  {"Habilitado", "Enabled", "Habilitado"},
										   	  {"Seleccionar todo", "Select all", "Selecionar tudo"},
										   	  {"Seleccione si desea seleccionar todo o no", "Select if you wish to select all or not", "Selecione se deseja ou não selecionar tudo"},
										   	  {"Debe ingresar un código de usuario", "You must enter a user code", "Insira um código de usuário"},
										   	 };
	
	/** Este método se utiliza para configurar los permisos de cada usuario frente a los botones
	*
	* @param titulo El título que tendrá la pantalla de configuración
	*/
	public static void configurarPermisos(String titulo)
	{		
		if (cn!=null)
		{
			// usr[0] is the code and usr[1] the name that the screen starts with.
			Object usr [] = cn.obtenerFilaQuery("SELECT codUsuario, nomUsuario "+
												"FROM "+tablaUsuarios,
											 	false);
			
			int cantUsuarios = cn.obtenerCantRegistros(tablaUsuarios, "");
			// The width is at least the number of users, because row 0 of section 0 holds the
			// whole list of user names.
			Object [][][] objRelacionados = new Object[3][MAX_TB*MAX_BOTONES][UtlGeneral.obtenerMaximo(MAX_COL_BOTON, cantUsuarios)];
						
			objRelacionados[0][0] = cn.obtenerColumnaQuery("SELECT nomUsuario FROM "+tablaUsuarios, tablaUsuarios, false, false);
			
			// Permissions are keyed only by bar and button, so the language-0 tooltips are enough
			// to list every button.
			String sql = "SELECT I.nroTB, I.nroBoton, ToolTipText, codUsuario "+
						 "FROM "+tablaBotones+" AS I "+
						 "LEFT JOIN "+tablaPermisos+" AS P ON I.nroTB = P.nroTB AND I.nroBoton = P.nroBoton AND codUsuario = "+usr[0]+" "+
						 "WHERE idxIdioma = 0 "+
						 "ORDER BY I.nroTB, I.nroBoton";
								
			Object [][] filas = cn.obtenerFilasQuery(sql, false);
														
			for (int i=0;filas!=null && filas[i]!=null; i++)
			{
				objRelacionados[1][i][0] = (String)filas[i][0];
				objRelacionados[1][i][1] = (String)filas[i][1];
				objRelacionados[1][i][2] = (String)filas[i][2];
				
				String usuario = (String)filas[i][3];
												
				if (usuario!=null && usuario.length()>0)
					objRelacionados[1][i][3] = true;	
				else
					objRelacionados[1][i][3] = false;	
			}	
			
			// Only column 3 (Habilitado) is flagged "true".
			objRelacionados[2][0][0] = "false";
			objRelacionados[2][0][1] = "false";	
			objRelacionados[2][0][2] = "false";	
			objRelacionados[2][0][3] = "true";	
						
			//Los numéricos
			int [][]indicesGui = { {0},
								   {0},
								   {1, 3, 7, 8, 12, 0},
								   {0}
			};		
			
			//Objetos para los parámetros iniciales
			String [][][] parObj = { null,
									 null,
									 {{"0", "0", "1", "1", "0", TXT_PERMISOS[2][id]},
									  {"1", "0", "1", "1", "0", (String)usr[0], TXT_PERMISOS[3][id], "3", "001", "999"},
									  {"2", "0", "1", "1", "0", (String)usr[1], TXT_PERMISOS[4][id]}, 
									  {"0","2","3","1","0","400","400","30", TXT_PERMISOS[5][id], TXT_PERMISOS[6][id], TXT_PERMISOS[7][id], TXT_PERMISOS[8][id],
									   null, "40","40","210","100",null},
									  {"0","3","3","1","0", TXT_PERMISOS[9][id],"false",TXT_PERMISOS[10][id]},
									  },
									 null,
									  };
	
			// The text field and the user combo both call seleccionarUsuario, and "TXT" or "CBO"
			// tells it which one changed. The "select all" box calls seleccionarTodos.
			String [][][] acciones = { null,
									   null,
									   {{"Interfaces.GuiToolBar", "seleccionarUsuario", "TXT"}, {"Interfaces.GuiToolBar", "seleccionarUsuario", "CBO"}, null, {"Interfaces.GuiToolBar", "seleccionarTodos", ""}, null},
									   null,
									   {{"Interfaces.GuiToolBar", "aceptarConfigurarPermisos", ""}, null, null}};
									
			String [] opcGen = {TXT_PERMISOS[1][id],
								String.valueOf(GuiGenerica.ACEPTAR_AYUDA_SALIR),
								"0",
								"1",
								("file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_ConfPermisosTB_"+id+".html")				
			};
						
			new GuiGenerica(frame, id, indicesGui, parObj, objRelacionados, acciones, opcGen);
		}
		else
			GuiMensajes.abrirMensajeValidacion(frame, id, TXT_PERMISOS[0][id], null);
	}
		
	/** Este método se utiliza para seleccionar a un usuario de la lista
	* 
	* @param gui La instancia de la ventana de configuración
	*/
	public static void seleccionarUsuario(GuiGenerica gui, int entidad, String parametro)
	{
		int idxTxt = 0;
		int idxCbo = 0;
				
		//Obtenemos el código de usuario
		String codUsr = gui.getTextGuiTextField(2, idxTxt);
		
		// Empty or non-numeric input becomes "0", so the SQL below always receives an integer.
		if (codUsr.length()==0)
			codUsr = "0";
		
		try
		{
			codUsr = valorEntero(codUsr);
		}
		catch (NumberFormatException ex)
		{
			codUsr = "0";
		}
		
		if (parametro.equals("CBO"))
		{
			// The combo changed, so the code is looked up by name and copied into the text field.
			String nomUsr = gui.getStringCombo(2, idxCbo);				
			
			Object [] datos = cn.obtenerFilaQuery("SELECT codUsuario FROM "+tablaUsuarios+" WHERE nomUsuario = '"+escaparComillas(nomUsr)+"'", false);
				
			codUsr = (String)datos[0];
			gui.setTextGuiTextField(2, idxTxt, (String)datos[0]);
		}
		else
			if (parametro.equals("TXT") && codUsr.length()>0)
			{
				Object [] datos = cn.obtenerFilaQuery("SELECT nomUsuario FROM "+tablaUsuarios+" WHERE codUsuario = "+codUsr, false);
				
				// The code matched no user, so the field is cleared. Validation is turned off only
				// while the empty value is written.
				if (datos[0]!=null)
					gui.selectStringCombo(2, idxCbo, datos[0]);
				else
				{			
					gui.setGuiTextFieldValidacion(2, idxTxt, false);
					gui.setTextGuiTextField(2, idxTxt, "");
					gui.setGuiTextFieldValidacion(2, idxTxt, true);
				}
			}
		
		// The grid is emptied before refilling, so no checkbox from the previous user remains.
		gui.vaciarTabla(2, 0);
		
		//Los botones con el permiso del usuario seleccionado
		String sql = "SELECT I.nroTB, I.nroBoton, ToolTipText, codUsuario "+
					 "FROM "+tablaBotones+" AS I "+
					 "LEFT JOIN "+tablaPermisos+" AS P ON I.nroTB = P.nroTB AND I.nroBoton = P.nroBoton AND codUsuario = "+codUsr+" "+
					 "WHERE idxIdioma = 0 "+
					 "ORDER BY I.nroTB, I.nroBoton";
							
		Object [][] filas = cn.obtenerFilasQuery(sql, false);
																
		for (int i=0;filas!=null && filas[i]!=null; i++)
		{
			gui.setValorCelda((String)filas[i][0], i, 0, 2, 0);
			gui.setValorCelda((String)filas[i][1], i, 1, 2, 0);
			gui.setValorCelda((String)filas[i][2], i, 2, 2, 0);
			
			String usuario = (String)filas[i][3];
											
			if (usuario!=null && usuario.length()>0)
				gui.setValorCelda(true, i, 3, 2, 0);	
			else
				gui.setValorCelda(false, i, 3, 2, 0);	
		}
	}
	
	/** Este método se utiliza para seleccionar a todos los ítems de la lista
	* 
	* @param gui La instancia de la ventana de configuración
	*/
	public static void seleccionarTodos(GuiGenerica gui, int entidad, String parametro)
	{
		// All 60 rows are set, including empty ones. On accept, rows with an empty bar number are
		// ignored.
		boolean seleccionado = gui.isSelected(2, 0);
		
		for (int i=0; i<MAX_TB*MAX_BOTONES; i++)		
			gui.setValorCelda(seleccionado, i, 3, 2, 0);
	}
	
	/** Este método se utiliza para completar la configuración de permisos por parte del administrador
	* 
	* @param gui La instancia de la ventana de configuración
	*/
	public static void aceptarConfigurarPermisos(GuiGenerica gui, int entidad, String parametro)
	{		
		try
		{
			String codUsuario = gui.getTextGuiTextField(2, 0);
			
			if (codUsuario.length()>0)
			{			
				// A non-numeric code throws here, before the DELETE, so existing permissions stay
				// untouched and the window remains open.
				codUsuario = valorEntero(codUsuario);
				
				//Eliminamos todas las configuraciones anteriores
				String sql = "DELETE FROM "+tablaPermisos+" WHERE codUsuario = "+codUsuario;		
					
				cn.eliminarSql(sql, false);
				
				for (int i=0;i<MAX_BOTONES*MAX_TB;i++)
				{
					// Cells are read back as text, so a checked box is the string "true".
					if (gui.getValorCelda(i, 0, 2, 0)!=null && gui.getValorCelda(i, 0, 2, 0).length()>0 &&
						gui.getValorCelda(i, 3, 2, 0)!=null && gui.getValorCelda(i, 3, 2, 0).equals("true") )
					{
						// Order: bar number, button number, user code.
						sql = "INSERT INTO "+tablaPermisos+" VALUES("+gui.getValorCelda(i, 0, 2, 0)+", "+
																		gui.getValorCelda(i, 1, 2, 0)+", "+
																		codUsuario+")";
						
						cn.insertarSql(sql, false);
					}
				}
			
				//Cerrar la ventana
				gui.dispose();
			}
			else
				GuiMensajes.abrirMensajeValidacion(frame, id, TXT_PERMISOS[11][id], null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	//*************************************************************************************************
}
