/*
 * A Swing panel that acts as a label design desktop: text fields (S), lines (L), rectangles (R)
 * and image objects (C, B, Q) are placed as draggable labels in absolute layout. Each object owns
 * one slot in three parallel arrays indexed by object number minus one: the label component, a
 * 14-column property row, and a 3-column row with the previous number and position. agregarObjeto
 * and agregarModificarObjeto fill and size slots, and the hit tests scan those arrays to find an
 * object or detect overlap. The drag callbacks move the object under cX, cY and rewrite its stored
 * x and y. paint overlays the grids, the margin and a marker where the gap starts, and a red
 * border flags objects that overlap or fall outside the panel.
 */
package Interfaces;

import Utilidades.UtlGeneral;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.geom.AffineTransform;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class GuiPanelEscritorio extends JPanel implements DropTargetListener 
{
	/**
	 * Created in the constructor with this panel as its own listener, so the drag and drop
	 * callbacks below receive events over the panel.
	 */
	DropTarget dropTarget;
	/**
	 * cX and cY hold the point dragEnter uses to pick the object being dragged; agregarObjeto sets
	 * them to the last added object's top-left corner.
	 */
	public int cX=0,cY=0,mouseX=0,mouseY=0;						//-> Coordenadas de densidad fina	
	public int tpoEscritorio=0;									//-> 0=Reporter, 1=VFD
	/**
	 * Multiplies the stored x and y of L, R, C, Q and B objects when agregarModificarObjeto places
	 * them, and the bounds size of R objects; S objects are placed without it.
	 */
	public int factorLupa=1;									//-> Aumento aplicado a las cordenadas del escritorio para facilitar seleccion de objetos 
	/**
	 * Used only to mirror the starting x of new text objects with font type 10 or 11, measuring
	 * from the right edge.
	 */
	public static final int DOTS_ANCHO=440;						//-> Dots por tira
	public static int margenSeguridad=4;
	/**
	 * Bounds all three slot arrays and every scan over them; a number above 500 would index past
	 * the arrays.
	 */
	public static final int MAX_OBJ=500;
	/**
	 * Number (1-based) of the object currently being dragged; dragEnter sets it and dragOver and
	 * drop address slot nroObj-1, so a value of -1 from a missed hit makes those indexes fail.
	 */
	public int nroObj=1;
	/**
	 * The counters are post-incremented, so the first object placed at or below altoPanel gets
	 * number 200 and slot 199, while objects above get 1, 2, 3 and so on.
	 */
	public int nroUltimoObj=1,nroUltimoSupGAP=1,nroUltimoPosGAP=200; //-> Los objetos ubicados por debajo del alto del panel (GAP) se numeran a partir del 200
	private String tipoFuente="Courier New";
	private String fuenteArial="Arial";
	private Font fuente=new Font(tipoFuente,Font.PLAIN,12);
	public static  Color objNormal=Color.GRAY;
	public static  Color objSuperpuesto=Color.RED;
	public static  Color objSeleccionado=Color.GREEN;
	public int anchoPanel=0,altoPanel=0,gapPanel=0; 								//-> Dimensiones del Panel en dots y alto del GAP
	//-> Ancho y alto en dots de cada tipo de fuente (reporter y VFD)
	public static final int FONT_REPORT[][]={{8,12},{14,18},{16,24},{19,36},{28,56},{10,15},{14,23},{19,31},{24,38},{19,36},{16,24}};
	/**
	 * Same layout as FONT_REPORT, used instead when tpoEscritorio is 1; type 2 with 10 characters
	 * gives 6*10=60 by 8.
	 */
	public static final int FONT_VFD[][]={{6,8},{6,8},{8,16},{8,16},{16,32},{6,8},{6,8},{8,16},{8,16},{8,16},{8,16}};
    private boolean dibujaCuadricula=false;
    public int distanciaCuadricula=8;
    private Color colorCuadricula=Color.GRAY;
    private boolean dibujaCuadriculaPunteada=false;
    private boolean dibujarMargenSeguridad=false;
    public int distanciaCuadriculaPunteada=8;
    public int distanciaMargen=8;
    private Color colorCuadriculaPunteada=Color.GRAY;
    /**
     * Slot i holds object number i+1; a null entry means the slot was never filled, while a
     * deleted slot keeps its component reference.
     */
    public GuiLabelArrastrable objTexto[]=new GuiLabelArrastrable[MAX_OBJ];
    /**
     * Columns: 0 code, 1 object number, 2 image flag, 3 x, 4 y, 5 rotation, 6 type letter, 7
     * command, 8 font type or color, 9 width (characters for S), 10 height, 11 and 12 multipliers,
     * 13 alignment for S or color for L. Hit tests skip rows whose column 6 is null or empty.
     */
    public String objPropiedades[][]=new String[MAX_OBJ][14];
    /**
     * Holds the number, x and y from before the latest change, so callers can compare through
     * obtenerDatosAnterioresObjeto.
     */
    public String objPropAnteriores[][]=new String[MAX_OBJ][3];
    /**
     * A null layout leaves each label at the bounds set here, and true requests double buffering;
     * the preferred height adds the gap so objects placed below altoPanel stay visible.
     */
    public GuiPanelEscritorio(int ancho,int alto,int gap,int tpoInterfase,int factorDeLupa)
	{	super(null,true);
    	anchoPanel=ancho;
		altoPanel=alto;
		gapPanel=gap;
		tpoEscritorio=tpoInterfase;
		factorLupa=factorDeLupa;
		this.setPreferredSize( new Dimension(anchoPanel,altoPanel+gap));
		dropTarget=new DropTarget(this,this);
	}
    /**
     * Only the preferred size changes; anchoPanel and altoPanel keep their constructor values, so
     * bounds checks and the grid in paint still use the old dimensions.
     */
    public void cambiarTamañoEscritorio(int ancho,int alto)
    {	this.setPreferredSize( new Dimension(ancho,alto));
    	this.repaint();
    }
    /**
     * Takes the next number from the counter for the object's side of the gap, fills slot number-1
     * by type, and returns that number. Example on a fresh panel with y=10: nroUltimoObj becomes
     * 1, the upper counter moves to 2, slot 0 is filled, and 1 is returned. An unknown type still
     * consumes a number and returns it, with no component created.
     */
    public int agregarObjeto(String codEtiqueta,String tipoObj,String descripcion,int x,int y,int ancho,int alto)
	{	cX=x;
    	cY=y;
    	if (y<altoPanel) nroUltimoObj=nroUltimoSupGAP++;
    	else nroUltimoObj=nroUltimoPosGAP++;
    	if (tipoObj.equalsIgnoreCase("S"))
    	{	int anchoReal=ancho*FONT_REPORT[1][0];
    		if (tpoEscritorio==1) anchoReal=ancho*FONT_VFD[1][0];
    		add(objTexto[nroUltimoObj-1]=new GuiLabelArrastrable(descripcion,0));
    		// asignarUbicacion records the placement in the label that the hit tests later read,
    		// and setBounds positions the Swing component itself; both are kept in step.
    		objTexto[nroUltimoObj-1].asignarUbicacion(x,y,anchoReal,alto);
    		objTexto[nroUltimoObj-1].setBounds(x,y,anchoReal,alto);
    		objTexto[nroUltimoObj-1].setFont(fuente);
    		objTexto[nroUltimoObj-1].setBackground(Color.WHITE);
    		objTexto[nroUltimoObj-1].setOpaque(true);
    		objPropiedades[nroUltimoObj-1][0]=codEtiqueta; 					//-> Codigo del objeto
    		objPropiedades[nroUltimoObj-1][1]=String.valueOf(nroUltimoObj); //-> Numero de objeto
    		objPropiedades[nroUltimoObj-1][2]="0";  	  		 			  //-> 1-Imagen 0-Texto
    		objPropiedades[nroUltimoObj-1][3]=String.valueOf(x); 	 					        //-> x
    		objPropiedades[nroUltimoObj-1][4]=String.valueOf(y);     							//-> y
    		objPropiedades[nroUltimoObj-1][5]="0";						 //-> Rotacion
    		objPropiedades[nroUltimoObj-1][6]=tipoObj;			//-> Tipo
    		objPropiedades[nroUltimoObj-1][7]="0";						 //-> Comando
    		objPropiedades[nroUltimoObj-1][8]="2";
    		objPropiedades[nroUltimoObj-1][9]=String.valueOf(ancho); //-> Ancho   
    		objPropiedades[nroUltimoObj-1][10]=String.valueOf(alto); //-> Alto
    		objPropiedades[nroUltimoObj-1][11]="1";     //-> Ancho-multiplicador
    		objPropiedades[nroUltimoObj-1][12]="1";     //-> Alto-multiplicador
    		objPropiedades[nroUltimoObj-1][13]="c";
    		objPropAnteriores[nroUltimoObj-1][0]=objPropiedades[nroUltimoObj-1][1];	 //-> Numero de objeto 
    		objPropAnteriores[nroUltimoObj-1][1]=objPropiedades[nroUltimoObj-1][3];	 //-> x
    		objPropAnteriores[nroUltimoObj-1][2]=objPropiedades[nroUltimoObj-1][4];      //-> y	 
    	}else
		if (tipoObj.equalsIgnoreCase("L"))
		{	add(objTexto[nroUltimoObj-1]=new GuiLabelArrastrable(descripcion,0));
			// The line is drawn one dot higher and one dot taller, and the stored y and height
			// record the shifted values, so reading them back reproduces the same box.
			objTexto[nroUltimoObj-1].asignarUbicacion(x,y-1,ancho,alto+1);
			objTexto[nroUltimoObj-1].setBounds(x,y-1,ancho,alto+1);
			objPropiedades[nroUltimoObj-1][0]=codEtiqueta; 					//-> Codigo del objeto
			objPropiedades[nroUltimoObj-1][1]=String.valueOf(nroUltimoObj); //-> Numero de objeto
			objPropiedades[nroUltimoObj-1][2]="0";  	  		 			  //-> 1-Imagen 0-Texto
			objPropiedades[nroUltimoObj-1][3]=String.valueOf(x); 	 //-> x
			objPropiedades[nroUltimoObj-1][4]=String.valueOf(y-1);     //-> y
			objPropiedades[nroUltimoObj-1][5]="0";						 //-> Rotacion
			objPropiedades[nroUltimoObj-1][6]=tipoObj;			//-> Tipo
			objPropiedades[nroUltimoObj-1][7]="0";						 //-> Comando
			objPropiedades[nroUltimoObj-1][8]="0";   	 //-> Tipo
			objPropiedades[nroUltimoObj-1][9]=String.valueOf(ancho);  //-> Ancho   
			objPropiedades[nroUltimoObj-1][10]=String.valueOf(alto+1);         //-> Alto
			objPropiedades[nroUltimoObj-1][11]="2";          //-> Ancho-multiplicador
			objPropiedades[nroUltimoObj-1][12]="1";          //-> Alto-multiplicador
			objPropiedades[nroUltimoObj-1][13]="1";          //-> Color
			objPropAnteriores[nroUltimoObj-1][0]=objPropiedades[nroUltimoObj-1][1];	 //-> Numero de objeto 
			objPropAnteriores[nroUltimoObj-1][1]=objPropiedades[nroUltimoObj-1][3];	 //-> x
			objPropAnteriores[nroUltimoObj-1][2]=objPropiedades[nroUltimoObj-1][4];      //-> y	 		
		}else
		if (tipoObj.equalsIgnoreCase("R"))
		{	add(objTexto[nroUltimoObj-1]=new GuiLabelArrastrable(descripcion,0));
			objTexto[nroUltimoObj-1].asignarUbicacion(x,y,ancho,alto);
			objTexto[nroUltimoObj-1].setBounds(x,y,ancho,alto);
			objPropiedades[nroUltimoObj-1][0]=codEtiqueta; 					//-> Codigo del objeto
			objPropiedades[nroUltimoObj-1][1]=String.valueOf(nroUltimoObj); //-> Numero de objeto
			objPropiedades[nroUltimoObj-1][2]="0";  	  		 			  //-> 1-Imagen 0-Texto
			objPropiedades[nroUltimoObj-1][3]=String.valueOf(x); 	 //-> x
			objPropiedades[nroUltimoObj-1][4]=String.valueOf(y);     //-> y
			objPropiedades[nroUltimoObj-1][5]="0";						 //-> Rotacion
			objPropiedades[nroUltimoObj-1][6]=tipoObj;			//-> Tipo
			objPropiedades[nroUltimoObj-1][7]="0";						 //-> Comando
			objPropiedades[nroUltimoObj-1][8]="0";   	 //-> Tipo
			objPropiedades[nroUltimoObj-1][9]=String.valueOf(ancho);  //-> Ancho 
			objPropiedades[nroUltimoObj-1][10]=String.valueOf(alto);         //-> Alto
			objPropiedades[nroUltimoObj-1][11]="2";          //-> Ancho-multiplicador
			objPropiedades[nroUltimoObj-1][12]="1";          //-> Alto-multiplicador
			objPropiedades[nroUltimoObj-1][13]="1";          //-> Color
			objPropAnteriores[nroUltimoObj-1][0]=objPropiedades[nroUltimoObj-1][1];	 //-> Numero de objeto 
			objPropAnteriores[nroUltimoObj-1][1]=objPropiedades[nroUltimoObj-1][3];	 //-> x
			objPropAnteriores[nroUltimoObj-1][2]=objPropiedades[nroUltimoObj-1][4];      //-> y	 			
		}else
    	if (tipoObj.equalsIgnoreCase("C") || tipoObj.equalsIgnoreCase("B") || tipoObj.equalsIgnoreCase("Q"))
    	{	//-> Aqui se genera el codigo y las coordenadas de las imagenes 
    		// For C, B and Q, descripcion names the image passed to UtlGeneral.cargarImagen, not a
    		// caption.
    		ImageIcon icono=new ImageIcon(UtlGeneral.cargarImagen(descripcion));    		
    		add(objTexto[nroUltimoObj-1]=new GuiLabelArrastrable(icono,ancho,alto,true));
    		objTexto[nroUltimoObj-1].asignarUbicacion(x,y,ancho,alto);
    		objTexto[nroUltimoObj-1].setBounds(x,y,ancho,alto);
    		objPropiedades[nroUltimoObj-1][0]=codEtiqueta; 					//-> Codigo del objeto
    		objPropiedades[nroUltimoObj-1][1]=String.valueOf(nroUltimoObj); //-> Numero de objeto
    		objPropiedades[nroUltimoObj-1][2]="1";  	  		 			  //-> 1-Imagen 0-Texto
    		objPropiedades[nroUltimoObj-1][3]=String.valueOf(x); 	 //-> x
    		objPropiedades[nroUltimoObj-1][4]=String.valueOf(y);     //-> y
    		objPropiedades[nroUltimoObj-1][5]="0";					     //-> 0=Normal 2=Invertida 1=Derecha  3=Izquierda	
    		objPropiedades[nroUltimoObj-1][6]=tipoObj;				     //-> Tipo
    		objPropiedades[nroUltimoObj-1][7]="0";						 //-> Comando
    		objPropiedades[nroUltimoObj-1][8]="2";                  	 //-> Tipo de fuente o Color
    		objPropiedades[nroUltimoObj-1][9]=String.valueOf(ancho); //-> Ancho  Texto=Cuantos Caracteres
    		objPropiedades[nroUltimoObj-1][10]=String.valueOf(alto); //-> Alto
    		objPropiedades[nroUltimoObj-1][11]="2";                  //-> Ancho-multiplicador
    		objPropiedades[nroUltimoObj-1][12]="1";                  //-> Alto-multiplicador
    		objPropiedades[nroUltimoObj-1][13]="i";                  //-> Texto=i(Justificar a izq) d(Justificar a derecha) c(Center) I D
    		objPropAnteriores[nroUltimoObj-1][0]=objPropiedades[nroUltimoObj-1][1];	//-> Numero de objeto 
    		objPropAnteriores[nroUltimoObj-1][1]=objPropiedades[nroUltimoObj-1][3];	 //-> x
    		objPropAnteriores[nroUltimoObj-1][2]=objPropiedades[nroUltimoObj-1][4];  //-> y
    	}
    	// Incrementing after the slot is filled keeps the rule that nroUltimoObj-1 is the number
    	// just assigned.
    	nroUltimoObj++;							//-> El numero de objeto es el indice del array mas uno
		return(nroUltimoObj-1); 				//-> Retorna el numero de objeto
	}
    /**
     * Takes a slot index (number minus one). The component leaves the panel, but the array entry
     * stays non-null; emptying column 6 is what makes the hit tests skip the slot. Columns 0 and 1
     * keep their values, and the counters are not rolled back, so the number is not handed out
     * again by agregarObjeto.
     */
    public void eliminarObjeto(int idxObj)
    {	remove(objTexto[idxObj]);
		objPropiedades[idxObj][2]="0"; 
		objPropiedades[idxObj][3]="0";  
		objPropiedades[idxObj][4]="0";   
		objPropiedades[idxObj][5]="0";  
		objPropiedades[idxObj][6]="";	
		objPropiedades[idxObj][7]="0";   
		objPropiedades[idxObj][8]="0"; 	
		objPropiedades[idxObj][9]="0";  
		objPropiedades[idxObj][10]="0";
		objPropiedades[idxObj][11]="0";  
		objPropiedades[idxObj][12]="0";
		objPropiedades[idxObj][13]="";
		for (int i=0;i<objPropAnteriores[idxObj].length;i++) objPropAnteriores[idxObj][i]="";
		this.repaint();
    }
    /**
     * Replaces all three arrays with new ones, so arrays handed out earlier by the getters no
     * longer reflect the panel; numbering restarts at 1 above the gap and 200 below it.
     */
    public void eliminarObjetos()
    {	this.removeAll();
    	objTexto=new GuiLabelArrastrable[MAX_OBJ];
    	objPropiedades=new String[MAX_OBJ][14];
    	objPropAnteriores=new String[MAX_OBJ][3];
    	nroObj=1;      
    	nroUltimoObj=1;
    	nroUltimoSupGAP=1;
    	nroUltimoPosGAP=200;
    	this.repaint();
    }
    public void modificarDescripcionObjeto(int idxObjeto,String descripcion)
    {	objTexto[idxObjeto].setTexto(descripcion);    	
    }
    public void modificarImagenObjeto(int idxObjeto,String imagen)
    {	//-> Aqui se genera el codigo y las coordenadas de las imagenes 
    	Image img=UtlGeneral.cargarImagen(imagen);        		
    	// Scaled to the label's current ancho and alto, so the new image fills the existing box
    	// instead of resizing it.
    	img=img.getScaledInstance(objTexto[idxObjeto].ancho,objTexto[idxObjeto].alto,Image.SCALE_DEFAULT);
		objTexto[idxObjeto].setIcon(new ImageIcon(img));
    }
    public void modificarColorObjeto(int idxObjeto,Color color)
    {	objTexto[idxObjeto].asignarBorde(color);    	
    }
    /**
     * Merges datosObjeto into slot idxObjeto: null or empty entries keep the old value, others
     * overwrite it. The size is then recomputed from the merged row according to type. A new slot
     * gets a blank label, and datosObjeto[4] must then be a numeric y, or parseInt throws. Only
     * new objects get their border color set here.
     */
    public void agregarModificarObjeto(int idxObjeto,String[] datosObjeto)
    {	boolean esNuevo=false;
    	int tamañoFuenteArabe=0;
    	if (objTexto[idxObjeto]==null) 
    	{	esNuevo=true;
    		add(objTexto[idxObjeto]=new GuiLabelArrastrable("", 0));
			objTexto[idxObjeto].setFont(fuente);
			objTexto[idxObjeto].setBackground(Color.WHITE);
			objTexto[idxObjeto].setOpaque(true);
			// The counters advance by one whatever idxObjeto is; the side of the gap is chosen by
			// the incoming y.
			nroUltimoObj++;
			if (Integer.parseInt(datosObjeto[4])<altoPanel) nroUltimoSupGAP++;
			else nroUltimoPosGAP++;
    	}
    	// Taken before the merge, so it holds the values from the previous call; for a new slot
    	// all three are null.
    	objPropAnteriores[idxObjeto][0]=objPropiedades[idxObjeto][1]; //-> Numero de objeto 
    	objPropAnteriores[idxObjeto][1]=objPropiedades[idxObjeto][3]; //-> x 
    	objPropAnteriores[idxObjeto][2]=objPropiedades[idxObjeto][4]; //-> y	 
    	for (int i=0;i<datosObjeto.length;i++) if (datosObjeto[i]!=null)
    	{	if (datosObjeto[i].length()>0) objPropiedades[idxObjeto][i]=datosObjeto[i]; 
    	}
    	// Types outside S, L, R, C, Q and B are merged but not resized or moved.
    	if (objPropiedades[idxObjeto][6]!=null)	//-> Si existe asociado
    	{	if (objPropiedades[idxObjeto][6].equalsIgnoreCase("S"))
    		{	if (objPropiedades[idxObjeto][13].equals("i")) 
    			{	objTexto[idxObjeto].setHorizontalAlignment(GuiLabelArrastrable.LEFT);
    				objTexto[idxObjeto].setForeground(Color.BLACK);
    				objTexto[idxObjeto].setBackground(Color.WHITE);
    			}else
    			if (objPropiedades[idxObjeto][13].equals("d")) 
    			{	objTexto[idxObjeto].setHorizontalAlignment(GuiLabelArrastrable.RIGHT);
    				objTexto[idxObjeto].setForeground(Color.BLACK);
    				objTexto[idxObjeto].setBackground(Color.WHITE);
    			}else
    			if (objPropiedades[idxObjeto][13].equals("c")) 
    			{	objTexto[idxObjeto].setHorizontalAlignment(GuiLabelArrastrable.CENTER);
    				objTexto[idxObjeto].setForeground(Color.BLACK);
    				objTexto[idxObjeto].setBackground(Color.WHITE);
    			}else
    			if (objPropiedades[idxObjeto][13].equals("I")) 
    			{	objTexto[idxObjeto].setHorizontalAlignment(GuiLabelArrastrable.LEFT);
    				objTexto[idxObjeto].setForeground(Color.WHITE);
    				objTexto[idxObjeto].setBackground(Color.BLACK);
    			}else
        		if (objPropiedades[idxObjeto][13].equals("D")) 
        		{	objTexto[idxObjeto].setHorizontalAlignment(GuiLabelArrastrable.RIGHT);
        			objTexto[idxObjeto].setForeground(Color.WHITE);
        			objTexto[idxObjeto].setBackground(Color.BLACK);
        		}else
    			{	objTexto[idxObjeto].setHorizontalAlignment(GuiLabelArrastrable.CENTER);
    				objTexto[idxObjeto].setForeground(Color.WHITE);
    				objTexto[idxObjeto].setBackground(Color.BLACK);
    			}
    			// Chooses only the preview font; a value outside 1 to 11 leaves the font unchanged
    			// and then fails in the table lookup below, and non-numeric text throws
    			// NumberFormatException.
    			switch (Integer.parseInt(objPropiedades[idxObjeto][8]))
    			{	case 1:
    					objTexto[idxObjeto].setFont(new Font(tipoFuente,Font.PLAIN,9));
    					if (tpoEscritorio==1) objTexto[idxObjeto].setFont(new Font(tipoFuente,Font.PLAIN,9));
    				break;
    				case 2:
    					objTexto[idxObjeto].setFont(new Font(tipoFuente,Font.PLAIN,12));
    					if (tpoEscritorio==1) objTexto[idxObjeto].setFont(new Font(tipoFuente,Font.PLAIN,9));
    				break;
    				case 3:
    					objTexto[idxObjeto].setFont(new Font(tipoFuente,Font.PLAIN,16));
    					if (tpoEscritorio==1) objTexto[idxObjeto].setFont(new Font(tipoFuente,Font.PLAIN,20));
    				break;
    				case 4:
    					objTexto[idxObjeto].setFont(new Font(tipoFuente,Font.PLAIN,20));
    					if (tpoEscritorio==1) objTexto[idxObjeto].setFont(new Font(tipoFuente,Font.PLAIN,20));    					
    				break;
    				case 5:
    					objTexto[idxObjeto].setFont(new Font(tipoFuente,Font.PLAIN,29));
    					if (tpoEscritorio==1) objTexto[idxObjeto].setFont(new Font(tipoFuente,Font.PLAIN,20));
    				break;
    				case 6:
    					objTexto[idxObjeto].setFont(new Font(fuenteArial,Font.PLAIN,9));
    					if (tpoEscritorio==1) objTexto[idxObjeto].setFont(new Font(fuenteArial,Font.PLAIN,9));
    				break;
    				case 7:
    					objTexto[idxObjeto].setFont(new Font(fuenteArial,Font.PLAIN,12));
    					if (tpoEscritorio==1) objTexto[idxObjeto].setFont(new Font(fuenteArial,Font.PLAIN,9));    					
    				break;
    				case 8:
    					objTexto[idxObjeto].setFont(new Font(fuenteArial,Font.PLAIN,16));
    					if (tpoEscritorio==1) objTexto[idxObjeto].setFont(new Font(fuenteArial,Font.PLAIN,20));
    				break;
    				case 9:
    					objTexto[idxObjeto].setFont(new Font(fuenteArial,Font.PLAIN,20));
    					
    					if (tpoEscritorio==1) objTexto[idxObjeto].setFont(new Font(fuenteArial,Font.PLAIN,20));    					
    				break;
    				case 10: 
    					tamañoFuenteArabe=20;
    					objTexto[idxObjeto].setFont(new Font(fuenteArial,Font.PLAIN,tamañoFuenteArabe));
    					if (tpoEscritorio==1) objTexto[idxObjeto].setFont(new Font(fuenteArial,Font.PLAIN,tamañoFuenteArabe));
    				break;
    				case 11:
    					tamañoFuenteArabe=16;
    					objTexto[idxObjeto].setFont(new Font(fuenteArial,Font.PLAIN,tamañoFuenteArabe));
    					if (tpoEscritorio==1) objTexto[idxObjeto].setFont(new Font(fuenteArial,Font.PLAIN,tamañoFuenteArabe));
    				break;
    			}
    			// Width is dots per character times the character count, and height is one
    			// character, both then scaled by the multipliers. Example: type 3, 12 characters,
    			// multipliers 2 and 1 give 16*12*2=384 by 24 on reporter, and 8*12*2=192 by 16 on
    			// VFD.
    			int ancho=FONT_REPORT[Integer.parseInt(objPropiedades[idxObjeto][8])-1][0]*Integer.parseInt(objPropiedades[idxObjeto][9]);
    			int alto=FONT_REPORT[Integer.parseInt(objPropiedades[idxObjeto][8])-1][1];
    			if (tpoEscritorio==1)
    			{	ancho=FONT_VFD[Integer.parseInt(objPropiedades[idxObjeto][8])-1][0]*Integer.parseInt(objPropiedades[idxObjeto][9]);
    				alto=FONT_VFD[Integer.parseInt(objPropiedades[idxObjeto][8])-1][1];
    			}
    			ancho*=Integer.parseInt(objPropiedades[idxObjeto][11]);
    			alto*=Integer.parseInt(objPropiedades[idxObjeto][12]);
    			// Rotation 1 or 3 swaps width and height and marks the label as turned 90 degrees;
    			// 0 and 2 keep the horizontal box.
    			if (Integer.parseInt(objPropiedades[idxObjeto][5])==1 || Integer.parseInt(objPropiedades[idxObjeto][5])==3)
    			{	int aux=alto;
    				alto=ancho;
    				ancho=aux;
    				objTexto[idxObjeto].rotacion=90;
    			}else objTexto[idxObjeto].rotacion=0;
    			if (esNuevo)
    			{	if (Integer.parseInt(objPropiedades[idxObjeto][8])==10 || Integer.parseInt(objPropiedades[idxObjeto][8])==11) 
    				objPropiedades[idxObjeto][3]=String.valueOf(DOTS_ANCHO-Integer.parseInt(objPropiedades[idxObjeto][3])); //-> Arabe empieza desde la izquierda pero el x de inicio es desde la derecha por lo tanto empezar a contar desde la derecha
    			}
    			objTexto[idxObjeto].asignarUbicacion(Integer.parseInt(objPropiedades[idxObjeto][3]),Integer.parseInt(objPropiedades[idxObjeto][4]),ancho,alto);
    			objTexto[idxObjeto].setBounds(objTexto[idxObjeto].x,objTexto[idxObjeto].y,objTexto[idxObjeto].ancho,objTexto[idxObjeto].alto);
    		}else
    		if (objPropiedades[idxObjeto][6]!=null && objPropiedades[idxObjeto][6].equalsIgnoreCase("L"))
    		{	objTexto[idxObjeto].asignarUbicacion(Integer.parseInt(objPropiedades[idxObjeto][3])*factorLupa,Integer.parseInt(objPropiedades[idxObjeto][4])*factorLupa,Integer.parseInt(objPropiedades[idxObjeto][9]),Integer.parseInt(objPropiedades[idxObjeto][10]));
    			objTexto[idxObjeto].setBounds(objTexto[idxObjeto].x,objTexto[idxObjeto].y,objTexto[idxObjeto].ancho,objTexto[idxObjeto].alto+1); //-> Una linea mas para que quede linea seguida
    			// A line is vertical when its width is 1 and its height is above 1. Color "1"
    			// draws a horizontal line black, and vertical lines invert the test, so a vertical
    			// line is black unless its color is "1"; the others are gray.
    			boolean esVertical=Integer.parseInt(objPropiedades[idxObjeto][9])==1 && Integer.parseInt(objPropiedades[idxObjeto][10])>1;
				boolean esNegra=objPropiedades[idxObjeto][13]!=null && objPropiedades[idxObjeto][13].equals("1");
				if (esVertical) esNegra=!esNegra;
				objTexto[idxObjeto].asignarBorde(esNegra?Color.BLACK:Color.GRAY);    			
    		}else
    		if (objPropiedades[idxObjeto][6]!=null && objPropiedades[idxObjeto][6].equalsIgnoreCase("R"))
    		{	objTexto[idxObjeto].asignarUbicacion(Integer.parseInt(objPropiedades[idxObjeto][3])*factorLupa,Integer.parseInt(objPropiedades[idxObjeto][4])*factorLupa,Integer.parseInt(objPropiedades[idxObjeto][9]),Integer.parseInt(objPropiedades[idxObjeto][10]));
    			// Only the component bounds are scaled by factorLupa; the label's recorded ancho
    			// and alto, which the hit tests use, stay unscaled.
    			objTexto[idxObjeto].setBounds(objTexto[idxObjeto].x,objTexto[idxObjeto].y,objTexto[idxObjeto].ancho*factorLupa,objTexto[idxObjeto].alto*factorLupa); 			
    		}else
    		if (objPropiedades[idxObjeto][6]!=null && (objPropiedades[idxObjeto][6].equalsIgnoreCase("C") || objPropiedades[idxObjeto][6].equalsIgnoreCase("Q")))
    		{	int ancho=95*Integer.parseInt(objPropiedades[idxObjeto][11]);
    			int alto=Integer.parseInt(objPropiedades[idxObjeto][10]);
    			if (objPropiedades[idxObjeto][6].equalsIgnoreCase("Q")) ancho=alto;	//-> Codigo QR
    			switch (Integer.parseInt(objPropiedades[idxObjeto][11]))
    			{	case 2:
    					ancho+=15;
    				break;
    				case 3:
    					ancho+=21;
    				break;
    				case 4:
    					ancho+=28;
    				break;
    			}
    			// Rotation 1 or 3 swaps the box dimensions before placement, as for text.
    			if (Integer.parseInt(objPropiedades[idxObjeto][5])==1 || Integer.parseInt(objPropiedades[idxObjeto][5])==3)
    			{	int aux=alto;
    				alto=ancho;
    				ancho=aux;
    			    Graphics2D g2=(Graphics2D)super.getGraphics();
    			    AffineTransform at=g2.getTransform();
    			    at.translate( objTexto[idxObjeto].x,objTexto[idxObjeto].y);
    			    g2.transform(at);
    			    at.rotate(-Math.PI/2);
    			    g2.transform(at);	
    			}
    			objTexto[idxObjeto].asignarUbicacion(Integer.parseInt(objPropiedades[idxObjeto][3])*factorLupa,Integer.parseInt(objPropiedades[idxObjeto][4])*factorLupa,ancho,alto);
    			objTexto[idxObjeto].setBounds(objTexto[idxObjeto].x,objTexto[idxObjeto].y,objTexto[idxObjeto].ancho,objTexto[idxObjeto].alto);
    		}else
    		if (objPropiedades[idxObjeto][6]!=null && objPropiedades[idxObjeto][6].equalsIgnoreCase("B"))
    		{	objTexto[idxObjeto].asignarUbicacion(Integer.parseInt(objPropiedades[idxObjeto][3])*factorLupa,Integer.parseInt(objPropiedades[idxObjeto][4])*factorLupa,Integer.parseInt(objPropiedades[idxObjeto][9]),Integer.parseInt(objPropiedades[idxObjeto][10]));
    			objTexto[idxObjeto].setBounds(objTexto[idxObjeto].x,objTexto[idxObjeto].y,objTexto[idxObjeto].ancho,objTexto[idxObjeto].alto);
    		}    	
    	}
    	// Red marks a new object that overlaps another, extends past the right edge or below the
    	// gap, or has a negative x or y; otherwise it gets the normal border, or the line color
    	// rule for L.
    	if (esNuevo)
    	{	boolean interseca=existeOtroObjeto(idxObjeto+1,objTexto[idxObjeto].x,objTexto[idxObjeto].y);
			boolean fueraDePanel=objTexto[idxObjeto].x+objTexto[idxObjeto].ancho>anchoPanel || objTexto[idxObjeto].y+objTexto[idxObjeto].alto>altoPanel+gapPanel;
			if (interseca || fueraDePanel) objTexto[idxObjeto].asignarBorde(objSuperpuesto);
			else
			{	if (objPropiedades[idxObjeto][6]!=null && objPropiedades[idxObjeto][6].equalsIgnoreCase("L"))
				{	boolean esVertical=Integer.parseInt(objPropiedades[idxObjeto][9])==1 && Integer.parseInt(objPropiedades[idxObjeto][10])>1;
					boolean esNegra=objPropiedades[idxObjeto][13]!=null && objPropiedades[idxObjeto][13].equals("1");
					if (esVertical) esNegra=!esNegra;
					objTexto[idxObjeto].asignarBorde(esNegra?Color.BLACK:objNormal);    			
				}else objTexto[idxObjeto].asignarBorde(objNormal);
			}
			if (objTexto[idxObjeto].x<0 || objTexto[idxObjeto].y<0)
			{	objTexto[idxObjeto].asignarBorde(objSuperpuesto);
			}
    	}
		this.repaint();
    }
    /**
     * Returns the live row, not a copy; writing into it changes the panel's data without going
     * through agregarModificarObjeto.
     */
    public String [] obtenerDatosObjeto(int idxObjeto)
    {	return(objPropiedades[idxObjeto]);
    }
    public String[] obtenerDatosAnterioresObjeto(int idxObjeto)
    {	return(objPropAnteriores[idxObjeto]);
    }
    /**
     * Also the live array; after eliminarObjetos it is detached from the panel.
     */
    public String[][] obtenerDatosObjetos()
    {	return(objPropiedades); 
    }
    /**
     * Returns the number in column 1 of the first slot, in array order, whose box contains the
     * point with edges included, or -1. Example: a box at 10,20 sized 100x18 contains 110,38.
     * Deleted slots are skipped through their empty type.
     */
    public synchronized int obtenerNroObjeto(int x,int y)
	{	int nro=-1;
		int x1,y1,ancho,alto;
		boolean sigue=true;
		for (int i=0;i<MAX_OBJ && sigue;i++) 
		{  if (objTexto[i]!=null && objPropiedades[i][1]!=null && objPropiedades[i][6]!=null && objPropiedades[i][6].length()>0)
		   {	x1=objTexto[i].x;
		   		y1=objTexto[i].y;
		   		ancho=objTexto[i].ancho;
		   		alto=objTexto[i].alto;
		   		if (x>=x1 && y>=y1 && x<=x1+ancho && y<=y1+alto)
		   		{	nro=Integer.parseInt(objPropiedades[i][1]);
		   			sigue=false;
		   		}		   
		   }
		}
		return(nro);
	}
    /**
     * Reports whether any live object's box intersects the area; touching edges and zero-size
     * areas do not count, following Rectangle.intersects. A slot with a component and number but a
     * null type throws here, and the catch returns false.
     */
    public synchronized boolean existeObjetoEnArea(int x,int y,int ancho,int alto)
	{	try
		{
			Rectangle area=new Rectangle(x,y,ancho,alto);
			boolean existeObj=false;
			boolean sigue=true;
			for (int i=0;i<MAX_OBJ && sigue;i++)
			{   if (objTexto[i]!=null && objPropiedades[i][1]!=null && objPropiedades[i][6].length()>0)
				{	Rectangle areaObjeto=new Rectangle(objTexto[i].x,objTexto[i].y,objTexto[i].ancho,objTexto[i].alto);
					if (area.intersects(areaObjeto))
					{   sigue=false;
						existeObj=true;
					}
				}
			}
			return(existeObj);
		}catch(Exception e)
		{	e.printStackTrace();
			return(false);
		}
	}
    /**
     * Builds the box from slot nroObj-1's stored label and reports intersection with any other
     * live slot, judged by column 1; edge contact alone is not an overlap.
     */
    public synchronized boolean existeOtroObjeto(int nroObj,int x,int y)
	{	Rectangle objeto=new Rectangle(objTexto[nroObj-1].x,objTexto[nroObj-1].y,objTexto[nroObj-1].ancho,objTexto[nroObj-1].alto);
		int nro=-1;
		boolean existeOtro=false;
		boolean sigue=true;
		for (int i=0;i<MAX_OBJ && sigue;i++) 
		{   if (objTexto[i]!=null && objPropiedades[i][1]!=null && objPropiedades[i][6]!=null && objPropiedades[i][6].length()>0)
			{	Rectangle areaObjeto=new Rectangle(objTexto[i].x,objTexto[i].y,objTexto[i].ancho,objTexto[i].alto);
				if (objeto.intersects(areaObjeto))
				{   nro=Integer.parseInt(objPropiedades[i][1]);
				    if (nro!=nroObj)
				    {   sigue=false;
				        existeOtro=true;
				    }
				}
			}
		}
		return(existeOtro);
	}
    /**
     * Like the two setters below, this stores settings only; they appear on the next repaint.
     */
    public void dibujarCuadricula(boolean dibuja,int distancia,Color color)
    {	dibujaCuadricula=dibuja;
    	distanciaCuadricula=distancia;
    	colorCuadricula=color;
    }   
    public void dibujarCuadriculaPunteada(boolean dibuja,int distancia,Color color)
    {	dibujaCuadriculaPunteada=dibuja;
    	distanciaCuadriculaPunteada=distancia;
    	colorCuadriculaPunteada=color;
    }   
    public void dibujarMargenSeguridad(boolean dibuja,int distancia,Color color)
    {	dibujarMargenSeguridad=dibuja;
    	distanciaMargen=distancia;
    	colorCuadriculaPunteada=color;
    }    
    /**
     * The object is chosen from cX and cY rather than from the event location, so those fields
     * must lie on the dragged object before the drag enters. A miss leaves nroObj at -1 and the
     * drag is rejected.
     */
    public synchronized void dragEnter(DropTargetDragEvent e)
    {	mouseX=getX();
    	mouseY=getY();
    	nroObj=obtenerNroObjeto(cX,cY);
    	if (nroObj>0) e.acceptDrag(DnDConstants.ACTION_COPY);
    	else e.rejectDrag();
    }
    public void dragExit(DropTargetEvent e)
    {
    }
    /**
     * Moves the object live: its top-left corner is the cursor minus the grab offset kept in
     * xStart and yStart. Cursor 150,60 with offset 10,5 places it at 140,55. The border is then
     * recolored by the same rules as new objects. Any exception, such as a bad nroObj, is dropped
     * silently.
     */
    public void dragOver(DropTargetDragEvent e)
    {	try
		{	objTexto[nroObj-1].asignarUbicacion(e.getLocation().x-objTexto[nroObj-1].xStart,e.getLocation().y-objTexto[nroObj-1].yStart);
			objPropiedades[nroObj-1][3]=String.valueOf(e.getLocation().x-objTexto[nroObj-1].xStart);
			objPropiedades[nroObj-1][4]=String.valueOf(e.getLocation().y-objTexto[nroObj-1].yStart);
			objTexto[nroObj-1].setLocation(objTexto[nroObj-1].x,objTexto[nroObj-1].y);
			boolean interseca=existeOtroObjeto(nroObj,objTexto[nroObj-1].x,objTexto[nroObj-1].y);
			boolean fueraDePanel=objTexto[nroObj-1].x+objTexto[nroObj-1].ancho>anchoPanel || objTexto[nroObj-1].y+objTexto[nroObj-1].alto>altoPanel+gapPanel;
			if (objTexto[nroObj-1].x<0 || objTexto[nroObj-1].y<0) fueraDePanel=true;
			if (interseca || fueraDePanel) objTexto[nroObj-1].asignarBorde(objSuperpuesto);
			else
			{	if (objPropiedades[nroObj-1][6]!=null && objPropiedades[nroObj-1][6].equalsIgnoreCase("L"))
				{	boolean esVertical=Integer.parseInt(objPropiedades[nroObj-1][9])==1 && Integer.parseInt(objPropiedades[nroObj-1][10])>1;
					boolean esNegra=objPropiedades[nroObj-1][13]!=null && objPropiedades[nroObj-1][13].equals("1");
					if (esVertical) esNegra=!esNegra;
					objTexto[nroObj-1].asignarBorde(esNegra?Color.BLACK:objNormal);    			
				}else objTexto[nroObj-1].asignarBorde(objNormal);
 	 		}
		}catch(Exception ev){}
    }
    public synchronized void drop(DropTargetDropEvent e) 
    {   try
		{	Transferable tr=e.getTransferable();
			// Only drags carrying a string are accepted; the new position comes from the drop
			// location, not from the transferred text.
			if (tr.isDataFlavorSupported(DataFlavor.stringFlavor))
			{	e.acceptDrop(DnDConstants.ACTION_MOVE);
				String s=(String)tr.getTransferData(DataFlavor.stringFlavor);
	    		// dragOver already rewrites columns 3 and 4 during the drag, so this captures the
	    		// position from the last dragOver call.
	    		objPropAnteriores[nroObj-1][1]=objPropiedades[nroObj-1][3];	 //-> x
	    		objPropAnteriores[nroObj-1][2]=objPropiedades[nroObj-1][4];      //-> y	 
	    		int x=e.getLocation().x;
				int y=e.getLocation().y;
				objTexto[nroObj-1].asignarUbicacion(e.getLocation().x-objTexto[nroObj-1].xStart,e.getLocation().y-objTexto[nroObj-1].yStart);
				objPropiedades[nroObj-1][3]=String.valueOf(e.getLocation().x-objTexto[nroObj-1].xStart);
				objPropiedades[nroObj-1][4]=String.valueOf(e.getLocation().y-objTexto[nroObj-1].yStart);
				objTexto[nroObj-1].setLocation(objTexto[nroObj-1].x,objTexto[nroObj-1].y);
				e.getDropTargetContext().dropComplete(true);
			}else
			{	System.err.println("Rechazado");
				e.rejectDrop();
			}
		}catch(IOException io){io.printStackTrace(); e.rejectDrop();}
		catch(UnsupportedFlavorException ufe) {ufe.printStackTrace(); e.rejectDrop();}
		catch (Exception ex){System.out.println("Error en objeto "+(nroObj-1)); ex.printStackTrace(); e.rejectDrop();}
    }
    public void dropActionChanged(DropTargetDragEvent e)
    {	    	
    }
    /**
     * super.paint draws the labels first, so the overlays appear on top of them. Grid and dotted
     * grid cover only the area above the gap. A distance of zero would never advance these loops.
     */
    public void paint(Graphics g)
    { 	super.paint(g);
		if (dibujaCuadricula)
		{	g.setColor(colorCuadricula);
			for (int i=0;i<anchoPanel;i+=distanciaCuadricula) g.drawLine(i,0,i,altoPanel);
			for (int i=0;i<altoPanel;i+=distanciaCuadricula) g.drawLine(0,i,anchoPanel,i);        	
		}
		if (dibujaCuadriculaPunteada)
		{	g.setColor(colorCuadriculaPunteada);
			for (int i=0;i<anchoPanel;i+=distanciaCuadriculaPunteada) 
				for (int j=0;j<altoPanel;j+=distanciaCuadriculaPunteada) g.drawLine(i,j,i,j);
		}
		if (dibujarMargenSeguridad)
		{	g.setColor(colorCuadricula);
			g.drawLine(0,distanciaMargen,anchoPanel,distanciaMargen);
			g.drawLine(distanciaMargen,0,distanciaMargen,altoPanel);
			g.drawLine(anchoPanel-distanciaMargen,0,anchoPanel-distanciaMargen,altoPanel);
			g.drawLine(0,altoPanel-distanciaMargen,anchoPanel,altoPanel-distanciaMargen);
		}
		// Marks the gap boundary at y=altoPanel with red dashes, each distanciaCuadricula long and
		// separated by the same length.
		if (gapPanel>0)
		{	g.setColor(Color.RED);
			for (int i=0;i<anchoPanel;i+=distanciaCuadricula*2) g.drawLine(i,altoPanel,i+distanciaCuadricula,altoPanel);
		}    		
    }
    /**
     * The loop never clears sigue, so every slot is listed, including deleted ones whose type
     * prints empty.
     */
    public void seleccionarObjeto()
    {   //-> Lista por consola los objetos que existen en el Panel
        System.out.println("Lista de objetos:");
        boolean sigue=true;
        for (int i=0;i<MAX_OBJ && sigue;i++)
        {   if (objTexto[i]!=null && objPropiedades[i][1]!=null) 
                System.out.println("Objeto="+objPropiedades[i][1]+" "+objPropiedades[i][6]);
        }
        GuiCombo seleccionableObjetos=new GuiCombo("aa","lista",new String[] {"aa","bb"});
        System.out.println(seleccionableObjetos.getSelectedIndex());
    }
    /**
     * Takes the 1-based number and applies the overlap and bounds coloring; unlike dragOver, an L
     * line is black only when its color is "1", with no inversion for vertical lines.
     */
    public void repintarObjeto(int nroObj)
    {     boolean interseca=existeOtroObjeto(nroObj,objTexto[nroObj-1].x,objTexto[nroObj-1].y);
          boolean fueraDePanel=objTexto[nroObj-1].x+objTexto[nroObj-1].ancho>anchoPanel || objTexto[nroObj-1].y+objTexto[nroObj-1].alto>altoPanel+gapPanel;
          if (objTexto[nroObj-1].x<0 || objTexto[nroObj-1].y<0) fueraDePanel=true;
          if (interseca || fueraDePanel) objTexto[nroObj-1].asignarBorde(objSuperpuesto);
          else
          {   if (objPropiedades[nroObj-1][6]!=null && objPropiedades[nroObj-1][6].equalsIgnoreCase("L")&& objPropiedades[nroObj-1][13]!=null && objPropiedades[nroObj-1][13].equals("1"))
              objTexto[nroObj-1].asignarBorde(Color.BLACK);
              else objTexto[nroObj-1].asignarBorde(objNormal);
          }
    }
}
