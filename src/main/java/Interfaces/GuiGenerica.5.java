package Interfaces;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JDialog;

public class GuiGenerica extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener {

  /**
   * Column index into the language tables such as BOT_GUI; 0 selects the first language.
   */
  public static int idxIdioma = 0;

  private int itemChanged = 0;

  //Tamaño y tipo de fuentes
  private static String FUENTE = GuiGenerica.FUENTES[4];
  private static int ESTILO = Font.PLAIN;
  private static int aL = 12;	//Tamaño fuente
  private static int aBoton = 11;
  private static int aT = 14;

  //Colores
  private static Color COLOR_GUI_FUENTE = new Color(0,0,0);
  private static Color COLOR_GUI_FONDO = new Color(233,237,239);
  private static Color COLOR_GUI_BOTON = new Color(200,208,216);

  //Imagenes
  public static String IMG_ATENCION = System.getProperty("user.dir")+"/Imagenes/Atencion.gif";
  public static String IMG_INFO = System.getProperty("user.dir")+"/Imagenes/Info.gif";
  public static String IMG_PREGUNTA = System.getProperty("user.dir")+"/Imagenes/Pregunta.gif";

  private int[][] objetos = null;
  private String[][] nomObjetos = null;
  Map<String, Integer> relNombreIndice = new HashMap<String, Integer>();
  private String[][][] objAcciones = null;
  private String[] parGenerales = null;
  private Class[] argumentos = new Class[]{GuiGenerica.class, int.class, String.class};
  /**
   * Fixed size: at most 5 panels and 40 action slots per panel; a larger objRel throws
   * ArrayIndexOutOfBoundsException.
   */
  private Method[][] metodo = new Method[5][40];
  public boolean agrega;
  public int indiceAgrega = 0;
  private GuiTextField[][] txtCaja;
  private GuiCombo[][] cboBox;
  private GuiTabla[][] tabla;
  private GuiCheckBox[][] check;
  private GuiBotonera[][] botonera;
  private GuiTextFieldCalendario[][] txtDate;
  public GuiBoton cmdMod;
  public GuiBoton cmdEli;
  public GuiBoton cmdInicio;
  public GuiBoton cmdAnterior;
  public GuiBoton cmdPosterior;
  public GuiBoton cmdFin;
  /**
   * Counts per panel, indexed by pan; only panel 2 is read by the listeners.
   */
  private int[] cantTxt = new int[4];
  private int[] cantCbo = new int[4];
  private int[] cantTabla = new int[4];
  private int[] cantCheck = new int[4];
  private int[] cantTxtDate = new int[4];

  public void keyPressed(KeyEvent e){
    /**
     * Enter
     */
    if ( e.getKeyCode() == KeyEvent.VK_ENTER ) {
      //Botones
      String texto="";
      try{
        GuiBoton bto = (GuiBoton) e.getSource();
        texto = bto.getText();
      } catch(ClassCastException e1) {}
      // Only a GuiBoton source yields text; a button with an empty label is treated like a
      // non-button and just moves focus.
      if ( texto.length() > 0 ) {
        presionarBoton(texto);
        GuiBoton bto = null;
      } else {
        //TextField
        try {
          GuiTextField txt = (GuiTextField) e.getSource();
          if (txt!=null) { txt.transferFocus(); txt=null;}
        } catch(ClassCastException e1) {}
        //Password
        try {
          GuiPasswordField txt = (GuiPasswordField) e.getSource();
          if (txt!=null) { txt.transferFocus(); txt=null;}
        } catch(ClassCastException e1) {}
        //Combo
        try {
          GuiCombo cbo = (GuiCombo) e.getSource();
          if (cbo!=null) { cbo.transferFocus(); cbo=null;}
        } catch(ClassCastException e1) {}
        //CheckBox
        try {
          GuiCheckBox chk = (GuiCheckBox) e.getSource();
          if (chk!=null) { chk.transferFocus(); chk=null;}
        } catch(ClassCastException e1) {}
      }
    } else if ( e.getKeyCode() == KeyEvent.VK_F1 ) {
      //Ayuda
      try {
        // F1 acts as pressing the help button, whose label is BOT_GUI[7] in the current language.
        this.presionarBoton(BOT_GUI[7][GuiGenerica.idxIdioma]);
      } catch(Exception e1) {}
    } else if ( e.getKeyCode() == KeyEvent.VK_F2 ) {
      //Select All
      try {
        GuiTextField txt = (GuiTextField) e.getSource();
        if (txt!=null) { txt.selectAll(); txt=null;}
      } catch(ClassCastException e1) {}
      try {
        GuiPasswordField txt = (GuiPasswordField) e.getSource();
        if (txt!=null) { txt.selectAll(); txt=null;}
      } catch(ClassCastException e1) {}
    } else if ( e.getKeyCode() == KeyEvent.VK_F10 ) {
      try {
        // F10 calls presionaF10 on the class named in objAcciones[2][0][0], passing
        // parGenerales[2] as an int; any failure, including a missing method, is ignored.
        Object[] argumento = new Object[]{this, new Integer(parGenerales[2]), ""};
        Class.forName(this.objAcciones[2][0][0]).getDeclaredMethod("presionaF10", argumentos).invoke(this, argumento);
      } catch(Exception e1) {}
    } else if (accionesDeTeclasSobreVentanas != null && accionesDeTeclasSobreVentanas.containsKey( e.getKeyCode() ) ) {
      Object[] configAccion = accionesDeTeclasSobreVentanas.get(e.getKeyCode());
      String clase = configAccion.length > 0 && configAccion[0] != null ? configAccion[0].toString() : "";
      String metodo = configAccion.length > 1 && configAccion[1] != null ? configAccion[1].toString() : "";
      Object argumento = configAccion.length > 2 && configAccion[2] != null ? configAccion[2] : null;
      Integer modificadores = configAccion.length > 3 && configAccion[3] != null ? Integer.parseInt(configAccion[3].toString()) : null;
      if ( clase.length() > 0 && metodo.length() > 0 && (modificadores == null || (e.getModifiersEx() & modificadores) == modificadores) ) {
        Method ejecuta = null;
        try {
          Object[] argumentos = new Object[]{this, argumento};
          Class[] prototipo = new Class[]{Finestra.class, Object.class};
          ejecuta = Class.forName(clase).getDeclaredMethod(metodo, prototipo);
          ejecuta.invoke(this, argumentos);
        } catch (Exception e1) {}
        // ejecuta is set as soon as the two-argument method is found, so the three-argument form
        // is tried only when lookup failed, not when the invoked method threw.
        if ( ejecuta == null ) {
          try {
            Object[] argumentos = new Object[]{this, "KEYEVENT_"+e.getKeyCode(), argumento};
            Class[] prototipo = new Class[]{Finestra.class, String.class, Object.class};
            ejecuta = Class.forName(clase).getDeclaredMethod(metodo, prototipo);
            ejecuta.invoke(this, argumentos);
          } catch (Exception e1) {}
        }
        // Reports a method missing under both signatures; errors thrown inside a found method are
        // dropped silently.
        if ( ejecuta == null ) {
          System.out.println("Err: No se encontro el metodo "+clase+"."+metodo);
        }
      }
    }
  }

  //Acciones en base a un metodo aplicado a ventana segun la tecla pulsada
  private HashMap<Object, Object[]> accionesDeTeclasSobreVentanas = new HashMap<Object, Object[]>();
  /**
   * F7 with no modifier requirement.
   */
  public void setVentanaListener(String clase, String metodo, Object argumento) {
    setVentanaListenerTecla(KeyEvent.VK_F7, clase, metodo, argumento, null);
  }
  public void setVentanaListenerTecla(int codigoTecla, String clase, String metodo, Object argumento, Integer modificadores) {
    // Entries with an empty class or method or a key code of 0 or less are ignored; a later call
    // for the same key replaces the earlier entry.
    if ( clase != null && clase.length() > 0 && metodo != null && metodo.length() > 0 && codigoTecla > 0 ) {
      if ( accionesDeTeclasSobreVentanas == null ) accionesDeTeclasSobreVentanas = new HashMap<Object, Object[]>();
      accionesDeTeclasSobreVentanas.put(codigoTecla, new Object[]{clase, metodo, argumento, modificadores});
    }
  }

  public void keyTyped(KeyEvent e){}

  public void keyReleased(KeyEvent e){}

  public void focusGained(FocusEvent focusevent){}

  public void focusLost(FocusEvent focusevent) {
    try {
      int pan,i;

      //TextField
      pan = 2;
      int objRel, obj, txtPanel;
      for (i=0;i<cantTxt[pan];i++){
        // While agrega is true, only fields at or after indiceAgrega fire their lost-focus action.
        if (focusevent.getSource()==txtCaja[pan][i] && (!agrega || (agrega && indiceAgrega <= i))) {

          objRel=0; txtPanel=0;
          boolean sigue=true;
          // Walks the panel layout in objetos[pan], which ends at the first 0. objRel counts every
          // layout entry that owns an action slot, so it indexes objAcciones and metodo; txtPanel
          // counts only text and password fields to match index i in txtCaja.
          for (obj=0;objetos[pan][obj] != 0 && sigue;obj++){
            switch (objetos[pan][obj]) {
              case 2:		//TextField
              case 3: 	//Password
                if (txtPanel==i) {
                  sigue=false;
                  if (objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null) {
                    try {
                      // Text fields pass the action string in column 2 of their objAcciones entry;
                      // dates and combos on lost focus pass column 5.
                      Object[] argumento = new Object[]{this, new Integer(parGenerales[2]), objAcciones[pan][objRel][2]};
                      metodo[pan][objRel].invoke(this,argumento);
                    } catch(InvocationTargetException ex){
                    System.out.println("ex: "+ex+": "+ex.getMessage());
                    }catch(IllegalAccessException ex){
                    System.out.println("ex: "+ex+": "+ex.getMessage());
                    }catch(Exception ex){
                    System.out.println(ex);
                    }
                  }
                }
                // No break here: a text or password field falls through to objRel++ so it also
                // takes an action slot. Buttons (4) are not counted in this walk, unlike in the
                // date, combo and checkbox walks.
                txtPanel++;
              case 7: 	//Combo
              case 8: 	//Label
              case 9: 	//FilePath
              case 10: 	//TextArea
              case 12: //CheckBox
              case 21: //Date
              case 22: //PasswordVisible
                objRel++;
              break;
            }
          }

          //Habilitar los botones Modificar y Eliminar
          if (Integer.parseInt(parGenerales[1]) == 9) {
            cmdMod.setEnabled(true);
            cmdEli.setEnabled(true);
          }
        }
      }

      //Date
      for (i=0;i<cantTxtDate[pan];i++){
        if (focusevent.getSource()==txtDate[pan][i]) {
          objRel=0; int datePanel=0;
          boolean sigue=true;
          for (obj=0;objetos[pan][obj] != 0 && sigue;obj++){
            switch (objetos[pan][obj]){
              case 2: 	//TextField
              case 3:		//Password
              case 4: 	//Boton
              case 7: 	//Combo
              case 8: 	//Label
              case 9: 	//FilePath
              case 10: 	//TextArea
              case 12: //CheckBox
              case 22: //PasswordVisible
                objRel++;
              break;
              case 21:
                if (datePanel==i) {
                  sigue=false;
                  if (objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null) {
                    try {
                      Object[] argumento = new Object[]{this, new Integer(parGenerales[2]), objAcciones[pan][objRel][5]};
                      metodo[pan][objRel].invoke(this,argumento);
                    } catch(InvocationTargetException ex){
                    System.out.println("ex: "+ex+": "+ex.getMessage());
                    }catch(IllegalAccessException ex){
                    System.out.println("ex: "+ex+": "+ex.getMessage());
                    }catch(Exception ex){
                    System.out.println(ex);
                    }
                  }
                }
                datePanel++;
                objRel++;
              break;
            }

          }
        }
      }

      //Combobox
      for (i=0;i<cantCbo[pan];i++){
        if (focusevent.getSource()==cboBox[pan][i]) {
          objRel=0; int cboPanel=0;
          boolean sigue=true;
          for (obj=0;objetos[pan][obj] != 0 && sigue;obj++){
            switch (objetos[pan][obj]){
              case 2: 	//TextField
              case 3:		//Password
              case 4: 	//Boton
              case 8: 	//Label
              case 9: 	//FilePath
              case 10: 	//TextArea
              case 12: //CheckBox
              case 21: //Date
              case 22: //PasswordVisible
                objRel++;
              break;
              case 7:
                if (cboPanel==i) {
                  sigue=false;
                  if (objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null) {
                    try {
                      Object[] argumento = new Object[]{this, new Integer(parGenerales[2]), objAcciones[pan][objRel][5]};
                      metodo[pan][objRel].invoke(this,argumento);
                    } catch(InvocationTargetException ex){
                    System.out.println("ex: "+ex+": "+ex.getMessage());
                    }catch(IllegalAccessException ex){
                    System.out.println("ex: "+ex+": "+ex.getMessage());
                    }catch(Exception ex){
                    System.out.println(ex);
                    }
                  }
                }
                cboPanel++;
                objRel++;
              break;
            }
          }
        }
      }

      //Tabla
      pan = 2;
      // Ending the cell edit on lost focus keeps the typed value; an exception when no editor is
      // active is ignored.
      try {
        for (i=0;i<cantTabla[pan];i++){
          if (focusevent.getSource()==tabla[pan][i]) {
            //Terminar la edicion de la celda
            tabla[pan][i].getCellEditor().stopCellEditing();
          }
        }
      } catch(Exception e) {}

    } catch(Exception ee){ee.printStackTrace();}
  }

  public void itemStateChanged(ItemEvent e){
    try {

      int pan,i,objRel,obj;

      pan = 2;

      //Combobox: solo se procesa uno de cada dos eventos
      itemChanged++;
      if (itemChanged==2) {
        itemChanged=0;
        // Same layout walk as for focus: cboPanel counts combos (7) to match i, objRel counts
        // every entry with an action slot.
        for (i=0;i<cantCbo[pan];i++){
          if (e.getSource()==cboBox[pan][i]) {
            objRel=0;
            int cboPanel=0;
            boolean sigue=true;
            for (obj=0;objetos[pan][obj] != 0 && sigue;obj++){
              switch (objetos[pan][obj]){
                case 2: 	//TextField
                case 3:		//Password
                case 4: 	//Boton
                case 8: 	//Label
                case 9: 	//FilePath
                case 10: 	//TextArea
                case 12: //CheckBox
                case 21: //Date
                case 22: //PasswordVisible
                  objRel++;
                break;
                case 7:
                  if (cboPanel==i) {
                    sigue=false;
                    if (objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null) {
                      try {
                        Object[] argumento = new Object[]{this, new Integer(parGenerales[2]), objAcciones[pan][objRel][2]};
                        metodo[pan][objRel].invoke(this,argumento);
                      }
                      catch(InvocationTargetException ex){
                      System.out.println("ex: "+ex+": "+ex.getMessage());
                      }catch(IllegalAccessException ex){
                      System.out.println("ex: "+ex+": "+ex.getMessage());
                      }catch(Exception ex){
                      System.out.println(ex);
                      }
                    }
                  }
                  cboPanel++;
                  objRel++;
                break;
              }
            }
          }
        }
      }

      //CheckBox
      for (i=0;i<cantCheck[pan];i++){
        if (e.getSource()==check[pan][i]) {
          //Buscar indice del Arreglo Objetos en relacion con esta interface componente
          objRel=0; int chkPanel=0;
          boolean sigue=true;
          // chkPanel counts checkboxes (12) to match index i in check, objRel gives the slot in
          // objAcciones and metodo.
          for (obj=0;objetos[pan][obj] != 0 && sigue;obj++){
            switch (objetos[pan][obj]){
              case 2: 	//TextField
              case 3:		//Password
              case 4: 	//Boton
              case 7: 	//Combo
              case 8: 	//Label
              case 9: 	//FilePath
              case 10: 	//TextArea
              case 21: //Date
              case 22: //PasswordVisible
                objRel++;
              break;
              case 12: //CheckBox
                if (chkPanel==i) {
                  sigue=false;
                  //Ejecutar funcion relacionada
                  if (objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null) {
                    try {
                      Object[] argumento = new Object[]{this, new Integer(parGenerales[2]), objAcciones[pan][objRel][2]};
                      metodo[pan][objRel].invoke(this,argumento);
                    }
                    catch(InvocationTargetException ex){
                    System.out.println("ex: "+ex+": "+ex.getMessage());
                    }catch(IllegalAccessException ex){
                    System.out.println("ex: "+ex+": "+ex.getMessage());
                    }catch(Exception ex){
                        ex.printStackTrace();
                    System.out.println(ex);
                    }
                  }
                }
                chkPanel++;
                objRel++;
              break;
            }
          }
        }
      }

    } catch(Exception ee){ee.printStackTrace();}
  }

   public class WinDiaEventos extends
        WindowAdapter
    {
        public void windowOpened(WindowEvent e) {
        }
        /**
         * Hides before disposing so the dialog leaves the screen even if disposal is delayed.
         */
        public void windowClosing(WindowEvent e) {
            setVisible(false);
            dispose();
        }
    }

    /**
     * path is joined directly to the file name, so it must end with a separator, for example
     * "/img/" gives "/img/Info.gif".
     */
    public static void valorizarImagenes(String path){
      IMG_ATENCION = path+"Atencion.gif";
      IMG_INFO = path+"Info.gif";
      IMG_PREGUNTA = path+"Pregunta.gif";
    }

    /**
     * Habilita y Deshabilita los botones de Navegacion Principal.
     * @param habilitar
     */
    public void habilitarBotonesNavegacion(boolean habilitar){
      // All four navigation buttons must already exist, or this throws NullPointerException.
      this.cmdInicio.setEnabled(habilitar);
      this.cmdAnterior.setEnabled(habilitar);
      this.cmdPosterior.setEnabled(habilitar);
      this.cmdFin.setEnabled(habilitar);
    }

    public static void cambiarFuente(String nombreFuente){
      GuiGenerica.FUENTE = nombreFuente;
    }
    public static String obtenerFuente(){
      return GuiGenerica.FUENTE;
    }
    public static void cambiarEstiloFuente(int estilo){
      GuiGenerica.ESTILO = estilo;
    }
    public static int obtenerEstiloFuente(){
      return GuiGenerica.ESTILO;
    }
    public static void cambiarAlturaFuente(int altura){
      GuiGenerica.aL = altura;
    }
    public static int obtenerAlturaFuente(){
      return GuiGenerica.aL;
    }
    public static void cambiarAlturaFuenteTitulo(int altura){
      GuiGenerica.aT = altura;
    }
    public static int obtenerAlturaFuenteTitulo(){
      return GuiGenerica.aT;
    }
    public static void cambiarAlturaFuenteBoton(int altura){
      GuiGenerica.aBoton = altura;
    }
    public static int obtenerAlturaFuenteBoton(){
      return GuiGenerica.aBoton;
    }

    /**
     * Also overwrites column 1 of every row in colores, so per-row text colours set earlier are
     * lost; the background and button setters do the same for columns 0 and 2.
     */
    public static void cambiarColorFuente(int R, int G, int B){
      GuiGenerica.COLOR_GUI_FUENTE = new Color(R,G,B);
      //Actualizar Arreglo Default
      for (int i=0;i<GuiGenerica.colores.length;i++) GuiGenerica.colores[i][1] = GuiGenerica.COLOR_GUI_FUENTE;
    }
    public static Color obtenerColorFuente(){
      return GuiGenerica.COLOR_GUI_FUENTE;
    }
    public static void cambiarColorFondo(int R, int G, int B){
      GuiGenerica.COLOR_GUI_FONDO = new Color(R,G,B);
      //Actualizar Arreglo Default
      for (int i=0;i<GuiGenerica.colores.length;i++) GuiGenerica.colores[i][0] = GuiGenerica.COLOR_GUI_FONDO;
    }
    public static Color obtenerColorFondo(){
      return GuiGenerica.COLOR_GUI_FONDO;
    }
    public static void cambiarColorBoton(int R, int G, int B){
      GuiGenerica.COLOR_GUI_BOTON = new Color(R,G,B);
      //Actualizar Arreglo Default
      for (int i=0;i<GuiGenerica.colores.length;i++) GuiGenerica.colores[i][2] = GuiGenerica.COLOR_GUI_BOTON;
    }
    public static Color obtenerColorBoton(){
      return GuiGenerica.COLOR_GUI_BOTON;
    }

    public void cambiarCodigosBotonera(int panel, int nroObjeto, String operador, int valor){
      this.botonera[panel][nroObjeto].cambiarCodigos(operador, valor);
    }

    /**
     * An unknown name makes get return null, and unboxing it throws; the error is printed and
     * nothing changes. The same holds for the other name-based overloads below.
     */
    public void cambiarCodigosBotonera(int panel, String nomObjeto, String operador, int valor){
      try {
        this.cambiarCodigosBotonera(panel, this.relNombreIndice.get(nomObjeto), operador, valor);
      } catch(Exception e){
        System.err.println("No existe el objeto con nombre "+nomObjeto);
        e.printStackTrace();
      }
    }

    public void cambiarColorBotonBotonera(int panel, int nroObjeto, int indice, Color color){
      this.botonera[panel][nroObjeto].cambiarColor(indice, color);
    }

    public void cambiarColorBotonBotonera(int panel, String nomObjeto, int indice, Color color){
      try {
        this.cambiarColorBotonBotonera(panel, this.relNombreIndice.get(nomObjeto), indice, color);
      } catch(Exception e){
        System.err.println("No existe el objeto con nombre "+nomObjeto);
        e.printStackTrace();
      }
    }

    public void cambiarColorBotonBordeBotonera(int panel, int nroObjeto, int indice, Color color){
      this.botonera[panel][nroObjeto].cambiarColorBorde(indice, color);
    }

    public void cambiarColorBotonBordeBotonera(int panel, String nomObjeto, int indice, Color color){
      try {
        this.cambiarColorBotonBordeBotonera(panel, this.relNombreIndice.get(nomObjeto), indice, color);
      } catch(Exception e){
        System.err.println("No existe el objeto con nombre "+nomObjeto);
        e.printStackTrace();
      }
    }

    public void cambiarColorBotonesBordeBotonera(int panel, int nroObjeto, String[] color){
      this.botonera[panel][nroObjeto].cambiarColoresBordes(color);
    }

    public void cambiarColorBotonesBordeBotonera(int panel, String nomObjeto, String[] color){
      try {
        this.cambiarColorBotonesBordeBotonera(panel, this.relNombreIndice.get(nomObjeto), color);
      } catch(Exception e){
        System.err.println("No existe el objeto con nombre "+nomObjeto);
        e.printStackTrace();
      }
    }


}
