package Interfaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Dialog whose panels, buttons and action handlers are all described by arrays passed to
 * crearInterfase. The layout uses five panel indexes: 0 to 2 from objetos (1 is West, 2 is
 * Center), 3 for the East button column, and 4 for both the North and South strips. Every listener
 * interface is implemented here so one dialog can receive events from all its components.
 */
public class GuiGenerica extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener
{
    /**
     * FUENTES, BOT_GUI and colores are used here without being declared in this class.
     */
    private static String FUENTE   = FUENTES[4];
    private static int    ESTILO   = Font.PLAIN;
    private static int    aL       = 12;
    private static int    aBoton   = 11;
    
    private int[][]      objetos              = null;
    private String[][]   nomObjetos           = null;
    private String[][][] parObjetos           = null;
    private Object[][][] objRelacionados      = null;
    private String[][][] objAcciones          = null;
    private String[]     parGenerales         = null;
    
    /**
     * Parameter types every reflected action handler must declare, in this order: the dialog, an
     * int and a String.
     */
    private Class[]      argumentos = {GuiGenerica.class, int.class, String.class};
    /**
     * Handlers found by reflection, indexed by panel (0 to 4) and by component or button position
     * (0 to 39). A null entry means no handler was found or none was configured.
     */
    private Method[][]   metodo     = new Method[5][40];
    private Method[][]   metodo2    = new Method[5][40];
    
    public  boolean      agrega          = false;
    public  int          indiceAgrega    = 0;
    
    private GuiLabel[][]              lblEtiqueta;
    private GuiTextField[][]          txtCaja;
    private GuiPasswordField[][]      txtPassword;
    private GuiFormattedTextField[][] txtCajaFormateada;
    private GuiTextArea[][]           txtArea;
    private GuiCombo[][]              cboBox;
    private GuiTabla[][]              tabla;
    private GuiTableModel[][]         tableModel;
    private GuiCheckBox[][]           check;
    private GuiCorredera[][]          corredera;
    private GuiBoton[][]              boton;
    private GuiArbolDinamico[][]      arbol;
    private GuiBotonera[][]           botonera;
    private GuiRadioButton[][]        opciones;
    private GuiPanelLibre[][]         jpanel;
    private GuiSolapa[][]             solapa;
    private GuiTextFieldCalendario[][] txtDate;
    private TablaArbol[][]            tablaArbol;
    private Tabla[][]                 tablaNueva;
    
    public GuiBoton        cmdAce,
                           cmdCan,
                           cmdAyu, 
                           cmdSal, 
                           cmdAgr, 
                           cmdMod, 
                           cmdEli,
                           cmdTod, 
                           cmdGua, 
                           cmdImport, 
                           cmdSi, 
                           cmdNo, 
                           cmdImp, 
                           cmdSig, 
                           cmdInicio, 
                           cmdAnterior, 
                           cmdPosterior, 
                           cmdFin;
    
    /**
     * Per-panel component counts for panels 0 to 3, filled by the counting loop in crearInterfase.
     * Each call adds to these counts rather than resetting them.
     */
    private int[]  cantLabel        = new int[4],     
                   cantTxt          = new int[4],     
                   cantPass         = new int[4],     
                   cantForTxt       = new int[4],     
                   cantTxtArea      = new int[4],     
                   cantCbo          = new int[4],     
                   cantTabla        = new int[4],     
                   cantCheck        = new int[4], 
                   cantCorredera    = new int[4], 
                   cantBoton        = new int[4], 
                   cantArbol        = new int[4], 
                   cantBotonera     = new int[4], 
                   cantOpciones     = new int[4], 
                   cantJPanel       = new int[4], 
                   cantSolapa       = new int[4], 
                   cantTxtDate      = new int[4], 
                   cantTablaArbol   = new int[4],
                   cantTablaNueva   = new int[4];
    
    public static int idxIdioma = 0;
    
    /**
     * Window listener attached in crearInterfase. Closing the window disposes the dialog instead
     * of only hiding it.
     */
    public class WinDiaEventos extends WindowAdapter
    {        
        /**
         * Left empty. Nothing is done when the window opens.
         */
        @Override
        public void windowOpened(WindowEvent e)
        {
        }
        
        @Override
        public void windowClosing(WindowEvent e)
        {
            // The dialog is hidden before being disposed, so it disappears at once and its native
            // resources are then released.
            GuiGenerica.this.setVisible(false);
            GuiGenerica.this.dispose();
        }
    }
    
    /*
     PARAMETROS generales
       [0] nombre de ventana
       [1] codigo de botones
       [3] Indice tabla a agregar segun la interface
    */
    
    public void crearInterfase(final int idxIdioma, final int[][] objetos,
               final String[][] nombreObjetos, final String[][][] parObjetos,
               final Object[][][] objRelacionados, final String[][][] objAcciones, final String[] parGenerales)
    {
       // parGenerales[0] becomes the window title, so parGenerales must have at least four entries
       // (index 3 is read below).
       setTitle(parGenerales[0]);
       // toBack runs before the dialog is shown. The final setVisible(true) at the end is what
       // brings it up.
       toBack();
       addWindowListener(new WinDiaEventos());
       
       // idxIdioma is static, so this assignment changes the language index for every GuiGenerica
       // at once, not just this one. The mnemonic blocks below only handle the values 0, 1 and 2.
       // Any other value leaves the buttons without a mnemonic. The same value also selects the
       // column in BOT_GUI, so it must be a valid column there.
       this.idxIdioma = idxIdioma;
       this.objetos          = objetos;
       this.nomObjetos       = nombreObjetos;
       this.parObjetos       = parObjetos;
       this.objRelacionados  = objRelacionados;
       this.objAcciones      = objAcciones;
       this.parGenerales     = parGenerales;
       this.agrega           = false;
       // parGenerales[3] must be a decimal integer, otherwise parseInt throws here before anything
       // is laid out. parGenerales[1] must be one as well, because it is parsed several times
       // below to choose the buttons.
       this.indiceAgrega     = Integer.parseInt(parGenerales[3]);
                           
       JPanel         pO=null, pC=null;
       GridBagLayout  gO=null, gC=null;
       GridBagConstraints rO=null, rC =null;
       // One font instance is shared by all the text buttons. The navigation arrows use their own
       // smaller font instead.
       Font fBoton    = new Font(FUENTE,ESTILO,aBoton);
       
       int pan, obj;
       
       
       //-------------------------------------------------- Contamos objetos --------
       for(pan=0; pan<4; pan++)
         for(obj=0; objetos[pan][obj]!=0; obj++)
            switch(objetos[pan][obj])
            {
              // Codes 1 and 11 are both counted as labels.
              case 1:     // Label
              case 11:
                   cantLabel[pan]++;
                 break;
              case 2:     // Texto
              case 3:
                   cantTxt[pan]++;
                 break;
              case 4:     // Password
                   cantPass[pan]++;
                 break;
              case 5:     // Texto Formateado
                   cantForTxt[pan]++;
                 break;
              case 6:     // Area de texto
                   cantTxtArea[pan]++;
                 break;
              case 7:     // Combo Box
                   cantCbo[pan]++;
                 break;
              case 8:     // Tabla
              // Codes 8, 9 and 10 all count as tables. The same count also sizes tableModel, so
              // there is one model slot per table.
              case 9:
              case 10:
                   cantTabla[pan]++;
                 break;
              case 12:    // ChecksBox
                   cantCheck[pan]++;
                 break;
              case 13:    // Corredera
                   cantCorredera[pan]++;
                 break;
              case 14:    // Boton en Panel
                   cantBoton[pan]++;
                 break;
              case 15:    // Hoja
                   cantArbol[pan]++;
                 break;
              case 16:    // Botonera
                   cantBotonera[pan]++;
                 break;
              case 17:    // Opciones
                   cantOpciones[pan]++;
                 break;
              case 18:    // JPanel
                   cantJPanel[pan]++;
                 break;
              case 19:    // Solapas
                   cantSolapa[pan]++;
                 break;
              case 21:    // Texto con calendario
                   cantTxtDate[pan]++;
                 break;
              case 22:    // TablaArbol
                   cantTablaArbol[pan]++;
                 break;
              case 23:    // TablaNueva
                   cantTablaNueva[pan]++;
                 break;
            }
            
       // Los arreglos se dimensionan segun la cantidad del panel central
       pan=2;
       this.lblEtiqueta        = new GuiLabel[4][cantLabel[pan]];
       this.txtCaja            = new GuiTextField[4][cantTxt[pan]];
       this.txtPassword        = new GuiPasswordField[4][cantPass[pan]];
       this.txtCajaFormateada  = new GuiFormattedTextField[4][cantForTxt[pan]];
       this.txtArea            = new GuiTextArea[4][cantTxtArea[pan]];
       this.cboBox             = new GuiCombo[4][cantCbo[pan]];
       this.tabla              = new GuiTabla[4][cantTabla[pan]];
       this.tableModel         = new GuiTableModel[4][cantTabla[pan]];
       this.check              = new GuiCheckBox[4][cantCheck[pan]];
       this.corredera          = new GuiCorredera[4][cantCorredera[pan]];
       this.boton              = new GuiBoton[4][cantBoton[pan]];
       this.arbol              = new GuiArbolDinamico[4][cantArbol[pan]];
       this.botonera           = new GuiBotonera[4][cantBotonera[pan]];
       this.opciones           = new GuiRadioButton[4][cantOpciones[pan]];
       this.jpanel             = new GuiPanelLibre[4][cantJPanel[pan]];
       this.solapa             = new GuiSolapa[4][cantSolapa[pan]];
       this.txtDate            = new GuiTextFieldCalendario[4][cantTxtDate[pan]];  
       this.tablaArbol         = new TablaArbol[4][cantTablaArbol[pan]];  
       this.tablaNueva         = new Tabla[4][cantTablaNueva[pan]]; 
       
       // COMPLETAR PANELES OESTE Y CENTRO
       completarPanel(1, "West", pO, gO, rO);
       // The West and Center panels are filled before the East and South ones. The Center counts
       // decide the array widths above, so those widths must already be set when completarPanel
       // runs.
       completarPanel(2, "Center", pC, gC, rC);
                               
    // AGREGAR COMPONENTES AL PANEL ESTE
     pan   =3; //ESTE
     // The East column is built only for button code 9. For other codes the panel is still added,
     // just left empty.
     JPanel        pE =new JPanel(new GridBagLayout());
     GridBagConstraints     rE =new GridBagConstraints();
     getContentPane().add("East", pE);
     // The two text buttons span all four grid columns, so they line up over the row of four arrow
     // buttons below them.
     rE.gridwidth =4;
     rE.gridheight=1;
     rE.gridx     =0;
     rE.gridy     =0;
     rE.insets    =new Insets(5,0,5,0);
     pE.setBackground(colores[pan][0]);
     pE.setFont(new Font(FUENTE,ESTILO,aL));
     pE.setBorder(new EmptyBorder(0, 10, 0, 10));
     
     switch(Integer.parseInt(parGenerales[1])){
        case 9:
               pE.add(this.cmdGua=new GuiBoton(BOT_GUI[5][idxIdioma]), rE);
               this.cmdGua.setForeground(colores[pan][1]);
               this.cmdGua.setBackground(colores[pan][2]);
               this.cmdGua.setFont(fBoton);
               this.cmdGua.addActionListener(this);
               this.cmdGua.addKeyListener(this);
               // Save starts disabled for this code. It has to be enabled elsewhere before it can
               // be used.
               this.cmdGua.setEnabled(false);
               if     (idxIdioma==0)
                  this.cmdGua.setMnemonic ('G');
               else if(idxIdioma==1)
                  this.cmdGua.setMnemonic ('S');
               else if(idxIdioma==2)
                  this.cmdGua.setMnemonic ('S');
                  
               rE.gridy++;
               pE.add(this.cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]), rE);
               this.cmdCan.setForeground(colores[pan][1]);
               this.cmdCan.setBackground(colores[pan][2]);
               this.cmdCan.setFont(fBoton);
               this.cmdCan.addActionListener(this);
               this.cmdCan.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdCan.setMnemonic ('C');
               else if(idxIdioma==1)
                  this.cmdCan.setMnemonic ('C');
               else if(idxIdioma==2)
                  this.cmdCan.setMnemonic ('C');
                  
               // From here the arrows use one column each, in columns 0 to 3 of a single row. The
               // left and right insets are reduced to 1 so the four 20 by 20 buttons sit close
               // together. This changes the Insets object that rE already holds, which later
               // additions to this panel share.
               rE.gridwidth =1; 
               rE.insets.left  =1;
               rE.insets.right =1;
               // Width and height of each square arrow button, in pixels.
               int  anchoAltoBoton = 20;
               // inicio
               rE.gridx=0;
               rE.gridy++;
               pE.add(this.cmdInicio=new GuiBoton("|<"), rE);
               this.cmdInicio.setForeground(colores[pan][1]);
               this.cmdInicio.setBackground(colores[pan][2]);
               this.cmdInicio.setFont(new Font("Verdana",ESTILO,10));
               this.cmdInicio.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
               this.cmdInicio.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
               this.cmdInicio.addActionListener(this);
               this.cmdInicio.addKeyListener(this);
               // anterior
               rE.gridx++;
               pE.add(this.cmdAnterior=new GuiBoton("<"), rE);
               this.cmdAnterior.setForeground(colores[pan][1]);
               this.cmdAnterior.setBackground(colores[pan][2]);
               this.cmdAnterior.setFont(new Font("Verdana",ESTILO,10));
               this.cmdAnterior.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
               this.cmdAnterior.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
               this.cmdAnterior.addActionListener(this);
               this.cmdAnterior.addKeyListener(this);
               // posterior
               rE.gridx++;
               pE.add(this.cmdPosterior=new GuiBoton(">"), rE);
               this.cmdPosterior.setForeground(colores[pan][1]);
               this.cmdPosterior.setBackground(colores[pan][2]);
               this.cmdPosterior.setFont(new Font("Verdana",ESTILO,10));
               this.cmdPosterior.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
               this.cmdPosterior.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
               this.cmdPosterior.addActionListener(this);
               this.cmdPosterior.addKeyListener(this);
               // fin
               rE.gridx++;
               pE.add(this.cmdFin=new GuiBoton(">|"), rE);
               this.cmdFin.setForeground(colores[pan][1]);
               this.cmdFin.setBackground(colores[pan][2]);
               this.cmdFin.setFont(new Font("Verdana",ESTILO,10));
               this.cmdFin.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
               this.cmdFin.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
               this.cmdFin.addActionListener(this);
               this.cmdFin.addKeyListener(this);
               break;
     }//fin switch
 
    // ESPACIO NORTE &&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&
     pan   =4; //NORTE
     JPanel         pN  =new JPanel(new GridBagLayout());
     GridBagConstraints  rN  =new GridBagConstraints();
     getContentPane().add("North", pN);
     pN.setBackground(colores[pan][0]);
     pN.setBorder(new EmptyBorder(10, 0, 0, 0));
    
    //--------------- SUR &&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&
     pan   =4; //SUR
     JPanel         pS  =new JPanel(new GridBagLayout());
     GridBagConstraints  rS  =new GridBagConstraints();
     getContentPane().add("South", pS);
     rS.gridwidth =1;
     rS.gridheight=1;
     rS.gridx     =0;
     rS.gridy     =0;
     rS.insets    =new Insets(10,8,10,8);
     pS.setBackground(colores[pan][0]);
     pS.setFont(new Font(FUENTE,ESTILO,aL));
     pS.setBorder(new EmptyBorder(5, 5, 5, 5));

 // AGREGAR COMPONENTES AL PANEL SUR
    switch(Integer.parseInt(parGenerales[1])){ //segun se agregaran tal cual aparece
         case 1:
               pS.add(this.cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]), rS);
               this.cmdAce.setForeground(colores[pan][1]);
               this.cmdAce.setBackground(colores[pan][2]);
               this.cmdAce.setFont(fBoton);
               this.cmdAce.addActionListener(this);
               this.cmdAce.addKeyListener(this);
               if     (idxIdioma==0) 
                  this.cmdAce.setMnemonic('A');
               else if(idxIdioma==1)
                  this.cmdAce.setMnemonic('A');
               else if(idxIdioma==2)
                  this.cmdAce.setMnemonic('A');
               break;
         case 2:
               pS.add(this.cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]), rS);
               this.cmdAce.setForeground(colores[pan][1]);
               this.cmdAce.setBackground(colores[pan][2]);
               this.cmdAce.setFont(fBoton);
               this.cmdAce.addActionListener(this);
               this.cmdAce.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==1)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==2)
                  this.cmdAce.setMnemonic ('A');
                  
               rS.gridx++;                  
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               // cmdSal gets no key listener in this case, unlike in the others.
               if     (idxIdioma==0) 
                  this.cmdSal.setMnemonic('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic('S');
               break;
         case 3:
               pS.add(this.cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]), rS);
               this.cmdAce.setForeground(colores[pan][1]);
               this.cmdAce.setBackground(colores[pan][2]);
               this.cmdAce.setFont(fBoton);
               this.cmdAce.addActionListener(this);
               this.cmdAce.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==1)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==2)
                  this.cmdAce.setMnemonic ('A');

               rS.gridx++;
               pS.add(this.cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]), rS);
               this.cmdAyu.setForeground(colores[pan][1]);
               this.cmdAyu.setBackground(colores[pan][2]);
               this.cmdAyu.setFont(fBoton);
               this.cmdAyu.addActionListener(this);
               this.cmdAyu.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAyu.setMnemonic ('y');
               else if(idxIdioma==1)
                  this.cmdAyu.setMnemonic ('H');
               else if(idxIdioma==2)
                  this.cmdAyu.setMnemonic ('y');
                  
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
         case 4:
               pS.add(this.cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]), rS);
               this.cmdAce.setForeground(colores[pan][1]);
               this.cmdAce.setBackground(colores[pan][2]);
               this.cmdAce.setFont(fBoton);
               this.cmdAce.addActionListener(this);
               this.cmdAce.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==1)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==2)
                  this.cmdAce.setMnemonic ('A');
                  
               rS.gridx++;
               pS.add(this.cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]), rS);
               this.cmdCan.setForeground(colores[pan][1]);
               this.cmdCan.setBackground(colores[pan][2]);
               this.cmdCan.setFont(fBoton);
               this.cmdCan.addActionListener(this);
               this.cmdCan.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdCan.setMnemonic ('C');
               else if(idxIdioma==1)
                  this.cmdCan.setMnemonic ('C');
               else if(idxIdioma==2)
                  this.cmdCan.setMnemonic ('C');
                  
               rS.gridx++;
               pS.add(this.cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]), rS);
               this.cmdAyu.setForeground(colores[pan][1]);
               this.cmdAyu.setBackground(colores[pan][2]);
               this.cmdAyu.setFont(fBoton);
               this.cmdAyu.addActionListener(this);
               this.cmdAyu.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAyu.setMnemonic ('y');
               else if(idxIdioma==1)
                  this.cmdAyu.setMnemonic ('H');
               else if(idxIdioma==2)
                  this.cmdAyu.setMnemonic ('y');
                  
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
         case 5:
               pS.add(this.cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]), rS);
               this.cmdAce.setForeground(colores[pan][1]);
               this.cmdAce.setBackground(colores[pan][2]);
               this.cmdAce.setFont(fBoton);
               this.cmdAce.addActionListener(this);
               this.cmdAce.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==1)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==2)
                  this.cmdAce.setMnemonic ('A');
                  
               rS.gridx++;
               pS.add(this.cmdEli=new GuiBoton(BOT_GUI[3][idxIdioma]), rS);
               this.cmdEli.setForeground(colores[pan][1]);
               this.cmdEli.setBackground(colores[pan][2]);
               this.cmdEli.setFont(fBoton);
               this.cmdEli.addActionListener(this);
               this.cmdEli.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdEli.setMnemonic ('E');
               else if(idxIdioma==1)
                  this.cmdEli.setMnemonic ('D');
               else if(idxIdioma==2)
                  this.cmdEli.setMnemonic ('E');
               
               rS.gridx++;
               pS.add(this.cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]), rS);
               this.cmdAyu.setForeground(colores[pan][1]);
               this.cmdAyu.setBackground(colores[pan][2]);
               this.cmdAyu.setFont(fBoton);
               this.cmdAyu.addActionListener(this);
               this.cmdAyu.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAyu.setMnemonic ('y');
               else if(idxIdioma==1)
                  this.cmdAyu.setMnemonic ('H');
               else if(idxIdioma==2)
                  this.cmdAyu.setMnemonic ('y');
                  
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
         case 6:
               pS.add(this.cmdGua=new GuiBoton(BOT_GUI[5][idxIdioma]), rS);
               this.cmdGua.setForeground(colores[pan][1]);
               this.cmdGua.setBackground(colores[pan][2]);
               this.cmdGua.setFont(fBoton);
               this.cmdGua.addActionListener(this);
               this.cmdGua.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdGua.setMnemonic ('G');
               else if(idxIdioma==1)
                  this.cmdGua.setMnemonic ('S');
               else if(idxIdioma==2)
                  this.cmdGua.setMnemonic ('S');
                  
               rS.gridx++;
               pS.add(this.cmdEli=new GuiBoton(BOT_GUI[3][idxIdioma]), rS);
               this.cmdEli.setForeground(colores[pan][1]);
               this.cmdEli.setBackground(colores[pan][2]);
               this.cmdEli.setFont(fBoton);
               this.cmdEli.addActionListener(this);
               this.cmdEli.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdEli.setMnemonic ('E');
               else if(idxIdioma==1)
                  this.cmdEli.setMnemonic ('D');
               else if(idxIdioma==2)
                  this.cmdEli.setMnemonic ('E');
               
               rS.gridx++;  
               pS.add(this.cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]), rS);
               this.cmdCan.setForeground(colores[pan][1]);
               this.cmdCan.setBackground(colores[pan][2]);
               this.cmdCan.setFont(fBoton);
               this.cmdCan.addActionListener(this);
               this.cmdCan.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdCan.setMnemonic ('C');
               else if(idxIdioma==1)
                  this.cmdCan.setMnemonic ('C');
               else if(idxIdioma==2)
                  this.cmdCan.setMnemonic ('C');

               rS.gridx++;
               pS.add(this.cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]), rS);
               this.cmdAyu.setForeground(colores[pan][1]);
               this.cmdAyu.setBackground(colores[pan][2]);
               this.cmdAyu.setFont(fBoton);
               this.cmdAyu.addActionListener(this);
               this.cmdAyu.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAyu.setMnemonic ('y');
               else if(idxIdioma==1)
                  this.cmdAyu.setMnemonic ('H');
               else if(idxIdioma==2)
                  this.cmdAyu.setMnemonic ('y');
                         
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
         case 7:
               pS.add(this.cmdGua=new GuiBoton(BOT_GUI[5][idxIdioma]), rS);
               this.cmdGua.setForeground(colores[pan][1]);
               this.cmdGua.setBackground(colores[pan][2]);
               this.cmdGua.setFont(fBoton);
               this.cmdGua.addActionListener(this);
               this.cmdGua.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdGua.setMnemonic ('G');
               else if(idxIdioma==1)
                  this.cmdGua.setMnemonic ('S');
               else if(idxIdioma==2)
                  this.cmdGua.setMnemonic ('S');
                  
               rS.gridx++;
               pS.add(this.cmdImport=new GuiBoton(BOT_GUI[9][idxIdioma]), rS);
               this.cmdImport.setForeground(colores[pan][1]);
               this.cmdImport.setBackground(colores[pan][2]);
               this.cmdImport.setFont(fBoton);
               this.cmdImport.addActionListener(this);
               this.cmdImport.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdImport.setMnemonic ('I');
               else if(idxIdioma==1)
                  this.cmdImport.setMnemonic ('I');
               else if(idxIdioma==2)
                  this.cmdImport.setMnemonic ('I');
               
               rS.gridx++;  
               pS.add(this.cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]), rS);
               this.cmdCan.setForeground(colores[pan][1]);
               this.cmdCan.setBackground(colores[pan][2]);
               this.cmdCan.setFont(fBoton);
               this.cmdCan.addActionListener(this);
               this.cmdCan.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdCan.setMnemonic ('C');
               else if(idxIdioma==1)
                  this.cmdCan.setMnemonic ('C');
               else if(idxIdioma==2)
                  this.cmdCan.setMnemonic ('C');

               rS.gridx++;
               pS.add(this.cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]), rS);
               this.cmdAyu.setForeground(colores[pan][1]);
               this.cmdAyu.setBackground(colores[pan][2]);
               this.cmdAyu.setFont(fBoton);
               this.cmdAyu.addActionListener(this);
               this.cmdAyu.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAyu.setMnemonic ('y');
               else if(idxIdioma==1)
                  this.cmdAyu.setMnemonic ('H');
               else if(idxIdioma==2)
                  this.cmdAyu.setMnemonic ('y');
                         
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
         case 8:
               pS.add(this.cmdImp=new GuiBoton(BOT_GUI[12][idxIdioma]), rS);
               this.cmdImp.setForeground(colores[pan][1]);
               this.cmdImp.setBackground(colores[pan][2]);
               this.cmdImp.setFont(fBoton);
               this.cmdImp.addActionListener(this);
               this.cmdImp.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdImp.setMnemonic ('I');
               else if(idxIdioma==1)
                  this.cmdImp.setMnemonic ('P');
               else if(idxIdioma==2)
                  this.cmdImp.setMnemonic ('I');
               rS.gridx++;
               pS.add(this.cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]), rS);
               this.cmdAyu.setForeground(colores[pan][1]);
               this.cmdAyu.setBackground(colores[pan][2]);
               this.cmdAyu.setFont(fBoton);
               this.cmdAyu.addActionListener(this);
               this.cmdAyu.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAyu.setMnemonic ('y');
               else if(idxIdioma==1)
                  this.cmdAyu.setMnemonic ('H');
               else if(idxIdioma==2)
                  this.cmdAyu.setMnemonic ('y');
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
         case 9:
               pS.add(this.cmdAgr=new GuiBoton(BOT_GUI[1][idxIdioma]), rS);
               this.cmdAgr.setForeground(colores[pan][1]);
               this.cmdAgr.setBackground(colores[pan][2]);
               this.cmdAgr.setFont(fBoton);
               this.cmdAgr.addActionListener(this);
               this.cmdAgr.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAgr.setMnemonic ('A');
               else if(idxIdioma==1)
                  this.cmdAgr.setMnemonic ('A');
               else if(idxIdioma==2)
                  this.cmdAgr.setMnemonic ('A');
                  
               rS.gridx++;
               pS.add(this.cmdMod=new GuiBoton(BOT_GUI[2][idxIdioma]), rS);
               this.cmdMod.setForeground(colores[pan][1]);
               this.cmdMod.setBackground(colores[pan][2]);
               this.cmdMod.setFont(fBoton);
               // Modify and Delete start disabled for this code, so they do nothing until enabled
               // elsewhere.
               this.cmdMod.setEnabled(false);
               this.cmdMod.addActionListener(this);
               this.cmdMod.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdMod.setMnemonic ('M');
               else if(idxIdioma==1)
                  this.cmdMod.setMnemonic ('M');
               else if(idxIdioma==2)
                  this.cmdMod.setMnemonic ('M');
               
               rS.gridx++;
               pS.add(this.cmdEli=new GuiBoton(BOT_GUI[3][idxIdioma]), rS);
               this.cmdEli.setForeground(colores[pan][1]);
               this.cmdEli.setBackground(colores[pan][2]);
               this.cmdEli.setFont(fBoton);
               this.cmdEli.setEnabled(false);
               this.cmdEli.addActionListener(this);
               this.cmdEli.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdEli.setMnemonic ('E');
               else if(idxIdioma==1)
                  this.cmdEli.setMnemonic ('D');
               else if(idxIdioma==2)
                  this.cmdEli.setMnemonic ('E');
               
               rS.gridx++;  
               pS.add(this.cmdTod=new GuiBoton(BOT_GUI[4][idxIdioma]), rS);
               this.cmdTod.setForeground(colores[pan][1]);
               this.cmdTod.setBackground(colores[pan][2]);
               this.cmdTod.setFont(fBoton);
               this.cmdTod.addActionListener(this);
               this.cmdTod.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdTod.setMnemonic ('T');
               else if(idxIdioma==1)
                  this.cmdTod.setMnemonic ('l');
               else if(idxIdioma==2)
                  this.cmdTod.setMnemonic ('T');

               rS.gridx++;
               pS.add(this.cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]), rS);
               this.cmdAyu.setForeground(colores[pan][1]);
               this.cmdAyu.setBackground(colores[pan][2]);
               this.cmdAyu.setFont(fBoton);
               this.cmdAyu.addActionListener(this);
               this.cmdAyu.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAyu.setMnemonic ('y');
               else if(idxIdioma==1)
                  this.cmdAyu.setMnemonic ('H');
               else if(idxIdioma==2)
                  this.cmdAyu.setMnemonic ('y');
                         
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
         case 10:
               pS.add(this.cmdSi=new GuiBoton(BOT_GUI[10][idxIdioma]), rS);
               this.cmdSi.setForeground(colores[pan][1]);
               this.cmdSi.setBackground(colores[pan][2]);
               this.cmdSi.setFont(fBoton);
               this.cmdSi.addActionListener(this);
               this.cmdSi.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSi.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSi.setMnemonic ('Y');
               else if(idxIdioma==2)
                  this.cmdSi.setMnemonic ('S');
                  
               rS.gridx++;
               pS.add(this.cmdNo=new GuiBoton(BOT_GUI[11][idxIdioma]), rS);
               this.cmdNo.setForeground(colores[pan][1]);
               this.cmdNo.setBackground(colores[pan][2]);
               this.cmdNo.setFont(fBoton);
               this.cmdNo.addActionListener(this);
               this.cmdNo.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdNo.setMnemonic ('N');
               else if(idxIdioma==1)
                  this.cmdNo.setMnemonic ('N');
               else if(idxIdioma==2)
                  this.cmdNo.setMnemonic ('N');
               break;
            case 11:
               pS.add(this.cmdSig=new GuiBoton(BOT_GUI[13][idxIdioma]), rS);
               this.cmdSig.setForeground(colores[pan][1]);
               this.cmdSig.setBackground(colores[pan][2]);
               this.cmdSig.setFont(fBoton);
               this.cmdSig.addActionListener(this);
               this.cmdSig.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSig.setMnemonic ('i');
               else if(idxIdioma==1)
                  this.cmdSig.setMnemonic ('N');
               else if(idxIdioma==2)
                  this.cmdSig.setMnemonic ('i');
                  
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
            case 12:
               pS.add(this.cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]), rS);
               this.cmdAce.setForeground(colores[pan][1]);
               this.cmdAce.setBackground(colores[pan][2]);
               this.cmdAce.setFont(fBoton);
               this.cmdAce.addActionListener(this);
               this.cmdAce.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==1)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==2)
                  this.cmdAce.setMnemonic ('A');
                  
               rS.gridx++;
               pS.add(this.cmdImp=new GuiBoton(BOT_GUI[12][idxIdioma]), rS);
               this.cmdImp.setForeground(colores[pan][1]);
               this.cmdImp.setBackground(colores[pan][2]);
               this.cmdImp.setFont(fBoton);
               this.cmdImp.addActionListener(this);
               this.cmdImp.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdImp.setMnemonic ('I');
               else if(idxIdioma==1)
                  this.cmdImp.setMnemonic ('P');
               else if(idxIdioma==2)
                  this.cmdImp.setMnemonic ('I');
                  
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
         }
//--- BUSCAR METODOS DE ACCION DE LOS PANELES (por reflexion)
      try
      {
        // Handler lookup for the component panels 0 to 3.
        for (pan=0; pan<4; pan++)
        {
          // The upper bound is the combined count of text fields, combos, checks, tables, date
          // fields and tree tables in this panel. It assumes objAcciones[pan] lists action rows in
          // that combined order, one per such component. If objAcciones[pan] has fewer rows, the
          // index error falls through to the general catch at the end, and the remaining lookups
          // are skipped.
          for(int j=0; j < cantTxt[pan]+cantCbo[pan]+cantCheck[pan]+cantTabla[pan]+cantTxtDate[pan]+cantTablaArbol[pan]; j++)
          {
              // An action row holds a class name at [0] and a method name at [1]. Both must be
              // non-null, because length() is called on them. An empty string at either position
              // means "no action" and leaves metodo[pan][j] null.
              if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][j]!=null && objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0){
                try{
                    // The handler must take exactly (GuiGenerica, int, String). getDeclaredMethod
                    // finds only methods declared in the named class itself, not inherited ones.
                    // The metodo arrays are 5 by 40, so j must stay below 40.
                    metodo[pan][j] = Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1], argumentos);
                    // A second, optional handler sits at [3] (class) and [4] (method) when the row
                    // has more than three entries. It is stored in metodo2 using the same indexes.
                    if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][j]!=null && objAcciones[pan][j].length>3 && objAcciones[pan][j][3].length()>0 && objAcciones[pan][j][4].length()>0){
                        metodo2[pan][j] = Class.forName(objAcciones[pan][j][3]).getDeclaredMethod(objAcciones[pan][j][4], argumentos);
                    }
                }catch (java.lang.NoSuchMethodException e){} //ignora mientras no encuentre el metodo
              }
          }
        }
            
//--- COMPLETAR BOTONES 
        pan=3;
          // Only East button code 9 has handlers to look up in panel 3.
          switch(Integer.parseInt(parGenerales[1]))
          { 
            case 9:
               try
               {
                   // East button code 9 adds six buttons (save, cancel and the four navigation
                   // arrows). Action rows 0 to 5 of panel 3 are looked up for them. Any failure
                   // here stops the remaining East lookups and prints a message, but the South
                   // lookups below still run.
                   for(int j=0; j < 6; j++) 
                   {
                       if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][j]!=null && objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0)
                            metodo[pan][j] = Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1], argumentos);
                   }
               }catch (Exception ex)
                    {
                     // Only reports the failure. Buttons whose lookup did not run keep a null
                     // handler.
                     System.out.println("Faltan definir metodos en botones");
                    }
                                break;
          }//fin switch botonera
           
//--- COMPLETAR BOTONERA 
        pan=4;
          // The number of action rows looked up in panel 4 depends only on the button code, not on
          // how many buttons were actually added. A row index past the end of objAcciones[4]
          // throws and ends the lookups via the outer catch.
          switch(Integer.parseInt(parGenerales[1]))
          { 
            case 2: case 11:
               // Codes 2 and 11 look up the first two South action rows.
               for(int j=0; j < 2; j++) if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][j]!=null && objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0)
                            metodo[pan][j] = Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1], argumentos);
                               break;
            case 3: case 8: case 10:
               // Codes 3, 8 and 10 look up the first two South action rows.
               for(int j=0; j < 2; j++) if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][j]!=null && objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0)
                            metodo[pan][j] = Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1], argumentos);
                               break; 
            case 4: case 5: case 12:
               // Codes 4, 5 and 12 look up the first three South action rows.
               for(int j=0; j < 3; j++) if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][j]!=null && objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0)
                            metodo[pan][j] = Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1], argumentos);
                               break;
            case 6: case 7: 
               // Codes 6 and 7 look up the first four South action rows.
               for(int j=0; j < 4; j++) if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][j]!=null && objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0)
                            metodo[pan][j] = Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1], argumentos);
                               break; 
            case 9: 
               // For code 9 each lookup has its own try. A bad row skips only that button and does
               // not block the ones after it.
               for(int j=0; j < 5; j++)
                 try{ if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][j]!=null && objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0)
                            metodo[pan][j] = Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1], argumentos);
                 }catch (Exception ex){}
            break;
          }//fin switch botonera
     
      } catch (ClassNotFoundException ex)
      {
          // A class name that cannot be found ends all remaining lookups. The dialog is still
          // sized and shown afterwards.
          System.out.println("ex: "+ex+": "+ex.getMessage());
      } catch (NoSuchMethodException ex)
      {
          System.out.println("ex: "+ex+": "+ex.getMessage());
      }catch (Exception ex){
         // Any other failure, such as a missing action row, is printed in the same way. Layout
         // then continues as normal.
         ex.printStackTrace();
      }       
      
    // Definimos tamaño y mostramos
      setResizable(false);
      // pack must come before getSize, otherwise the size used for centring would still be zero.
      this.pack();
      // PARA QUE SE MUETRE CENTRADO 
      Dimension winDim = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension diaDim = this.getSize();
      // The initial 100 by 100 is overwritten at once. Only the computed offsets are used.
      Dimension ventana= new Dimension(100, 100);
      // Centres the dialog on the primary screen. For example, a 1920 by 1080 screen and a 400 by
      // 300 dialog give a location of (760, 390). A dialog larger than the screen gets a negative
      // offset.
      ventana.width    = (winDim.width - diaDim.width)/2;
      ventana.height   = (winDim.height- diaDim.height)/2;
      setLocation(ventana.width, ventana.height);      
      // setVisible comes last, so every component, listener and handler lookup above is in place
      // before the dialog shows.
      setVisible(true);
    } 
}
