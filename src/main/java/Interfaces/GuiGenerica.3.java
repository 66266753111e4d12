package Interfaces;

import Utilidades.Imagenes;
import Utilidades.UtlGeneral;

import com.mysql.jdbc.Blob;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.Map;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;

/**
 * Dialog that builds its panels from parallel descriptor arrays: objetos holds a type code per
 * object, parObjetos its string parameters, nomObjetos optional names, objRelacionados data for
 * combos, tables and the like, and objAcciones event settings.
 */
public class GuiGenerica extends JDialog implements ActionListener,FocusListener,ItemListener,KeyListener
{
  JFrame              f;
  private static String FUENTE = FUENTES[4];
  private static int    ESTILO = Font.PLAIN;
  private static int    aL = 12;
  private static int    aBoton = 11;
  private int[][] objetos = null;
  private String[][] nomObjetos = null;
  Map<String, Integer> relNombreIndice = new HashMap<>();
  private String[][][] parObjetos = null;
  private Object[][][] objRelacionados = null;
  private String[][][] objAcciones = null;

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
  private GuiTextFieldCalendario[][]txtDate;
  private TablaArbol[][]            tablaArbol;
  private Tabla[][]                 tablaNueva;

  /**
   * Builds one region of the content pane from row pan of the descriptor arrays. The p, g and r
   * arguments are reassigned inside, so whatever the caller passes in is replaced and nothing
   * built here is returned through them.
   */
  private void completarPanel(int pan, String ubicacion, JPanel p, GridBagLayout g, GridBagConstraints r)
  {
    // The panel is added under the BorderLayout name given in ubicacion. Its GridBagLayout g is
    // also reused below for every tab panel.
    getContentPane().add(ubicacion,p = new JPanel(g = new GridBagLayout()));
    p.setFont(new Font(FUENTE, ESTILO, aL));
    r = new GridBagConstraints();
    r.gridwidth = 1;
    r.gridheight = 1;
    r.gridx = 0;
    r.gridy = 0;
    // Defaults for the first object. Every object overwrites gridx, gridy, gridwidth and
    // gridheight from its own parameters, so only insets, fill and anchor carry over.
    r.insets = new Insets(2,4,2,4);
    r.fill = GridBagConstraints.NONE;
    r.anchor = GridBagConstraints.WEST;
    p.setBackground(colores[2][0]);
    if (ubicacion.equals("West")) p.setBorder(new EmptyBorder(0,10,0,0));
    int objRel, obj, labelPanel, txtPanel, datePanel, passPanel, forTxtPanel, txtAreaPanel, cboPanel, tablaPanel,tablaArbolPanel, checkPanel,
        correderaPanel, botoneraPanel,botonPanel, arbolPanel, opcionesPanel, jpanelPanel, solapaPanel, tablaNuevaPanel;
    // Each widget kind has its own counter, so an object's slot in its typed array is its position
    // among objects of that kind, not its position in objetos[pan]. For example, with a label, a
    // text box and a label, the second label goes to lblEtiqueta[pan][1] and the text box to
    // txtCaja[pan][0].
    objRel = obj = labelPanel = txtPanel = datePanel = passPanel = forTxtPanel = txtAreaPanel = cboPanel = 
    tablaPanel = tablaArbolPanel = checkPanel = correderaPanel = botoneraPanel = botonPanel = arbolPanel = 
    opcionesPanel = jpanelPanel = solapaPanel = tablaNuevaPanel = 0;
    // idxSolapa counts tab starts in this region and becomes the insert position of each tab. It
    // starts at -1 so the first tab goes in at index 0.
    int idxSolapa = -1;
    String nomSolapa = "";
    JPanel panelSolapa = null;
    int max_obj_solapa = 0;
    int cant_obj_solapa = 0;
    // idxEvento walks objAcciones[pan] in step with the objects that advance it. Labels, images,
    // formatted fields, text areas, buttons, trees, button bars, option groups, free panels and
    // tab markers do not advance it, so objAcciones rows must skip those kinds.
    int idxEvento = 0;
    
    // Any uncaught exception stops building at the current object. Everything after it is left
    // out, and only the generic "Error!" dialog plus the logged index show where it stopped.
    try{
    // objetos[pan] must end with a 0 type code. Without it the loop runs past the array and ends
    // in the catch below.
    while(objetos[pan][obj] != 0)
    {
      String fuenteObjeto = FUENTE;
      int estiloObjeto = ESTILO;
      int alturaObjeto = aL;
      boolean estaVisible = true;
      boolean estaHabilitado = true;
      // Parameter 4 is the state: "2" hides the object and "1" disables it. Any other value leaves
      // it visible and enabled.
      if (parObjetos[pan][obj][4].equals("2"))
        estaVisible = false;
      else if (parObjetos[pan][obj][4].equals("1"))
        estaHabilitado = false;

      // Parameters 0 to 3 are gridx, gridy, gridwidth and gridheight. A non-numeric value throws
      // here and ends the build.
      r.gridx = Integer.parseInt(parObjetos[pan][obj][0]);
      r.gridy = Integer.parseInt(parObjetos[pan][obj][1]);
      r.gridwidth = Integer.parseInt(parObjetos[pan][obj][2]);
      r.gridheight = Integer.parseInt(parObjetos[pan][obj][3]);

      switch(objetos[pan][obj])
      {
        case 1: // etiqueta
        {
          lblEtiqueta[pan][labelPanel] = new GuiLabel(parObjetos[pan][obj][5],JLabel.RIGHT );
          try
          {
            // relNombreIndice is one map for all kinds and stores only the index within each
            // kind's own array. A name reused in another kind or region replaces the earlier
            // entry, and the caller has to know the kind to use the index.
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], labelPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto label " + labelPanel);
          }
          // An empty nomSolapa means no tab is open. Otherwise the object goes into the open tab
          // panel and counts toward that tab's declared size.
          if (nomSolapa.length() == 0)
            p.add(lblEtiqueta[pan][labelPanel], r);
          else
          {
            panelSolapa.add(lblEtiqueta[pan][labelPanel], r);
            cant_obj_solapa++;
          }
          // Font name, style and size are optional trailing parameters. A short parameter array
          // throws ArrayIndexOutOfBoundsException, which keeps the defaults for whatever was not
          // read. A style other than PLAIN or BOLD keeps the default style.
          try {
            if      (parObjetos[pan][obj][6] != null) fuenteObjeto = parObjetos[pan][obj][6];
            if      (parObjetos[pan][obj][7] != null && parObjetos[pan][obj][7].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][7] != null && parObjetos[pan][obj][7].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][8] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][8]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          lblEtiqueta[pan][labelPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          lblEtiqueta[pan][labelPanel].setForeground(colores[2][1]);
          lblEtiqueta[pan][labelPanel].setVisible(estaVisible);
          lblEtiqueta[pan][labelPanel].setEnabled(estaHabilitado);
          ++labelPanel;
          break;
        }
        case 2: // caja de texto
        {
          // Parameter 7 is cleaned with validarInteger using the fallback "0" before parseInt,
          // which keeps a bad column value from throwing here.
          parObjetos[pan][obj][7] = UtlGeneral.validarInteger(parObjetos[pan][obj][7],"0");
          txtCaja[pan][txtPanel] = new GuiTextField(parObjetos[pan][obj][5],parObjetos[pan][obj][6], Integer.parseInt(parObjetos[pan][obj][7]));
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], txtPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto txt " + txtPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(txtCaja[pan][txtPanel], r);
          else
          {
            panelSolapa.add(txtCaja[pan][txtPanel], r);
            cant_obj_solapa++;
          }
          try {
            if      (parObjetos[pan][obj][8] != null) fuenteObjeto = parObjetos[pan][obj][8];
            if      (parObjetos[pan][obj][9] != null && parObjetos[pan][obj][9].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][9] != null && parObjetos[pan][obj][9].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][10] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][10]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          txtCaja[pan][txtPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          txtCaja[pan][txtPanel].setBackground(Color.white);
          txtCaja[pan][txtPanel].setVisible(estaVisible);
          txtCaja[pan][txtPanel].setEnabled(estaHabilitado);
          txtCaja[pan][txtPanel].addKeyListener(this);
          // A focus listener is added only when the object's action row has a non-empty first
          // entry. Without a row the field still gets the key listener.
          if (objAcciones != null &&
              objAcciones[pan] != null &&
              objAcciones[pan][idxEvento] != null &&
              objAcciones[pan][idxEvento][0].length()>0)
            txtCaja[pan][txtPanel].addFocusListener(this);
          ++idxEvento;
          ++txtPanel;
          break;
        }
        case 3: // caja de texto entera
        {
          parObjetos[pan][obj][5] = UtlGeneral.validarInteger(parObjetos[pan][obj][5],"");
          parObjetos[pan][obj][7] = UtlGeneral.validarInteger(parObjetos[pan][obj][7],"0");
          // The integer box takes three numeric parameters, 7 to 9. Only 7 is cleaned first, so a
          // non-numeric 8 or 9 ends the build.
          txtCaja[pan][txtPanel] = new GuiTextField(parObjetos[pan][obj][5],parObjetos[pan][obj][6],
                  Integer.parseInt(parObjetos[pan][obj][7]),Integer.parseInt(parObjetos[pan][obj][8]), Integer.parseInt(parObjetos[pan][obj][9]));
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], txtPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto txt_int " + txtPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(txtCaja[pan][txtPanel], r);
          else
          {
            panelSolapa.add(txtCaja[pan][txtPanel], r);
            cant_obj_solapa++;
          }
          try {
            if      (parObjetos[pan][obj][10] != null) fuenteObjeto = parObjetos[pan][obj][10];
            if      (parObjetos[pan][obj][11] != null && parObjetos[pan][obj][11].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][11] != null && parObjetos[pan][obj][11].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][12] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][12]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          txtCaja[pan][txtPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          txtCaja[pan][txtPanel].setBackground(Color.white);
          txtCaja[pan][txtPanel].setVisible(estaVisible);
          txtCaja[pan][txtPanel].setEnabled(estaHabilitado);
          txtCaja[pan][txtPanel].addKeyListener(this);
          if (objAcciones != null &&
              objAcciones[pan] != null &&
              objAcciones[pan][idxEvento] != null &&
              objAcciones[pan][idxEvento][0].length()>0)
            txtCaja[pan][txtPanel].addFocusListener(this);
          ++idxEvento;
          ++txtPanel;
          break;
        }
        case 21: // fecha
        {
          txtDate[pan][datePanel] = new GuiTextFieldCalendario(parObjetos[pan][obj][5],parObjetos[pan][obj][6],parObjetos[pan][obj][7]);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], datePanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto txt_date " + datePanel);
          }
          if (nomSolapa.length() == 0)
            p.add(txtDate[pan][datePanel], r);
          else
          {
            panelSolapa.add(txtDate[pan][datePanel], r);
            cant_obj_solapa++;
          }
          try {
            if      (parObjetos[pan][obj][8]  != null) fuenteObjeto = parObjetos[pan][obj][8];
            if      (parObjetos[pan][obj][9]  != null && parObjetos[pan][obj][9].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][9]  != null && parObjetos[pan][obj][9].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][10] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][10]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          txtDate[pan][datePanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          txtDate[pan][datePanel].setBackground(Color.white);
          txtDate[pan][datePanel].setVisible(estaVisible);
          txtDate[pan][datePanel].setEnabled(estaHabilitado);
          txtDate[pan][datePanel].addKeyListener(this);
          if (objAcciones != null &&
              objAcciones[pan] != null &&
              objAcciones[pan][idxEvento] != null &&
              objAcciones[pan][idxEvento][0].length()>0)
            txtDate[pan][datePanel].addFocusListener(this);
          ++idxEvento;
          ++datePanel;
          break;
        }
        case 4: // caja de contraseña
        {
          parObjetos[pan][obj][7] = UtlGeneral.validarInteger(parObjetos[pan][obj][7],"0");
          // Password fields are always added to the main panel, even while a tab is open, and do
          // not count toward the tab's object total. Because of this, a password inside a tab can
          // make that tab close early or never close.
          p.add(txtPassword[pan][passPanel] = new GuiPasswordField(parObjetos[pan][obj][5],parObjetos[pan][obj][6], Integer.parseInt(parObjetos[pan][obj][7])), r);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], passPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto txt_pass " + passPanel);
          }
          txtPassword[pan][passPanel].setBackground(Color.white);
          txtPassword[pan][passPanel].setVisible(estaVisible);
          txtPassword[pan][passPanel].setEnabled(estaHabilitado);
          txtPassword[pan][passPanel].addKeyListener(this);
          // This advances idxEvento even though no listener from objAcciones is attached, so the
          // password field still uses up one action row.
          ++idxEvento;
          ++passPanel;
          break;
        }
        case 5: // caja de texto formateada
        {
          // Like password fields, formatted fields always go on the main panel and are not counted
          // toward an open tab. They never read font parameters, so they always get the defaults.
          p.add(txtCajaFormateada[pan][forTxtPanel] = new GuiFormattedTextField(parObjetos[pan][obj][5]), r);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], forTxtPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto txt_formateado " + forTxtPanel);
          }
          txtCajaFormateada[pan][forTxtPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          txtCajaFormateada[pan][forTxtPanel].setBackground(Color.white);
          txtCajaFormateada[pan][forTxtPanel].setVisible(estaVisible);
          txtCajaFormateada[pan][forTxtPanel].setEnabled(estaHabilitado);
          ++forTxtPanel;
          break;
        }
        case 6: // area de texto
        {
          txtArea[pan][txtAreaPanel] = new GuiTextArea(parObjetos[pan][obj][5],Integer.parseInt(parObjetos[pan][obj][6]),
                  Integer.parseInt(parObjetos[pan][obj][7]), parObjetos[pan][obj][8]);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], txtAreaPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto txt_area " + txtAreaPanel);
          }
          txtArea[pan][txtAreaPanel].setBackground(Color.white);
          txtArea[pan][txtAreaPanel].setVisible(estaVisible);
          txtArea[pan][txtAreaPanel].setEnabled(estaHabilitado);
          JScrollPane scrollPane;
          // The text area is added directly and then again inside its scroll pane. A Swing
          // component has only one parent, so the scroll pane is where it stays.
          if (nomSolapa.length() == 0)
          {
            p.add(txtArea[pan][txtAreaPanel], r);
            scrollPane = new JScrollPane(txtArea[pan][txtAreaPanel]);
            p.add(scrollPane, r);
          }
          else
          {
            panelSolapa.add(txtArea[pan][txtAreaPanel], r);
            scrollPane = new JScrollPane(txtArea[pan][txtAreaPanel]);
            panelSolapa.add(scrollPane, r);
            cant_obj_solapa++;
          }
          scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
          scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
          txtArea[pan][txtAreaPanel].setLineWrap(true);
          txtArea[pan][txtAreaPanel].setWrapStyleWord(false);
          try {
            if      (parObjetos[pan][obj][9] != null) fuenteObjeto = parObjetos[pan][obj][9];
            if      (parObjetos[pan][obj][10] != null && parObjetos[pan][obj][10].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][10] != null && parObjetos[pan][obj][10].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][11] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][11]);
            // Parameter 12, when present, sets line wrap and word wrap together. Any text other
            // than "true", ignoring case, turns both off.
            if      (parObjetos[pan][obj][12] != null)
            {
              txtArea[pan][txtAreaPanel].setLineWrap(new Boolean(parObjetos[pan][obj][12]));
              txtArea[pan][txtAreaPanel].setWrapStyleWord(new Boolean(parObjetos[pan][obj][12]));
            }
          } catch (ArrayIndexOutOfBoundsException e) {}
          txtArea[pan][txtAreaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          txtArea[pan][txtAreaPanel].setForeground(colores[2][1]);
          ++txtAreaPanel;
          break;
        }
        case 7: // caja desplegable
        {
          // A combo uses one objRelacionados entry, so the data must follow the same order as the
          // objects that use it.
          cboBox[pan][cboPanel] = new GuiCombo(parObjetos[pan][obj][5],parObjetos[pan][obj][6],objRelacionados[objRel][0]);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], cboPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto combo " + cboPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(cboBox[pan][cboPanel], r);
          else
          {
            panelSolapa.add(cboBox[pan][cboPanel], r);
            cant_obj_solapa++;
          }
          try {
            if      (parObjetos[pan][obj][7] != null) fuenteObjeto = parObjetos[pan][obj][7];
            if      (parObjetos[pan][obj][8] != null && parObjetos[pan][obj][8].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][8] != null && parObjetos[pan][obj][8].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][9] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][9]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          cboBox[pan][cboPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          cboBox[pan][cboPanel].setBackground(Color.white);
          cboBox[pan][cboPanel].setVisible(estaVisible);
          cboBox[pan][cboPanel].setEnabled(estaHabilitado);
          cboBox[pan][cboPanel].addKeyListener(this);
          if (objAcciones != null &&
              objAcciones[pan] != null &&
              objAcciones[pan][idxEvento] != null &&
              objAcciones[pan][idxEvento][0].length()>0)
          {
            cboBox[pan][cboPanel].addItemListener(this);
            // The focus listener also needs action entries 3 and 4. If the row has only four
            // entries, reading entry 4 throws and ends the build.
            if (objAcciones != null &&
                objAcciones[pan] != null &&
                objAcciones[pan][idxEvento] != null &&
                objAcciones[pan][idxEvento].length > 3 &&
                objAcciones[pan][idxEvento][3] != null &&
                objAcciones[pan][idxEvento][3].length() > 0 &&
                objAcciones[pan][idxEvento][4].length() > 0)
              cboBox[pan][cboPanel].addFocusListener(this);
          }
          ++idxEvento;
          ++cboPanel;
          ++objRel;
          break;
        }
        case 8: // tabla con modelo
        {
          // Table parameters from 8 on are laid out as: titles, null, widths, null, types, null,
          // font, style, size. For example {.., "A","B",null,"50","80",null,"INT","BOO",null}
          // gives two columns of widths 50 and 80, typed Integer and Boolean.
          int indice = 8;
          int cantTitulos = 0;
          int i = indice;
          int[] anchosColumnas = null;
          Class[] tipos = null;
          boolean existenAnchosFijos = false;
          // If any later parameter is missing or bad, the catch keeps what was read so far. The
          // titles are already counted, but widths and types may be only partly filled.
          try
          {
            for (;parObjetos[pan][obj][i] != null; ++i)
              ++cantTitulos;
            anchosColumnas = new int[cantTitulos];
            tipos = new Class[cantTitulos];
            ++i;
            // An empty string in the first width slot means no fixed widths. In that case types
            // and font are skipped too and tipos stays all null.
            if (parObjetos[pan][obj][i].length() > 0)
            {
              existenAnchosFijos = true;
              int idxAnchoCol = 0;
              for (;parObjetos[pan][obj][i] != null; ++i)
              {
                anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[pan][obj][i]);
                ++idxAnchoCol;
              }
              ++i;
              idxAnchoCol = 0;
              for (;parObjetos[pan][obj][i] != null; ++i)
              {
                tipos[idxAnchoCol] = String.class;
                String tpoTemp = parObjetos[pan][obj][i];
                if (tpoTemp.equalsIgnoreCase("BOO")) tipos[idxAnchoCol] = Boolean.class;
                else if (tpoTemp.equalsIgnoreCase("INT") || tpoTemp.equalsIgnoreCase("DEC") ) tipos[idxAnchoCol] = Integer.class;
                else if (tpoTemp.equalsIgnoreCase("DATE")) tipos[idxAnchoCol] = String.class;
                ++idxAnchoCol;
              }
              if (parObjetos[pan][obj][i] != null) fuenteObjeto = parObjetos[pan][obj][i++];
              if (parObjetos[pan][obj][i] != null && parObjetos[pan][obj][i].equals("PLAIN")) estiloObjeto = Font.PLAIN;
              else if (parObjetos[pan][obj][i] != null && parObjetos[pan][obj][i].equals("BOLD")) estiloObjeto = Font.BOLD;
              ++i;
              if (parObjetos[pan][obj][i] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][i++]);
            }
          } catch (Exception e) {}
          String[] titulo = new String[cantTitulos];
          boolean[] editable = new boolean[cantTitulos];
          for (i = 0; i < cantTitulos; ++i)
          {
            titulo[i] = parObjetos[pan][obj][i + indice];
            // The second objRelacionados entry for this table must have a first row holding "true"
            // or "false" per column, which sets that column's editability. This table uses two
            // objRelacionados entries: data at objRel and settings at objRel+1.
            editable[i] = new Boolean((String)objRelacionados[objRel + 1][0][i]);
          }
          tableModel[pan][tablaPanel] = new GuiTableModel(this, titulo, objRelacionados[objRel], editable,tipos);
          tabla[pan][tablaPanel] = new GuiTabla(tableModel[pan][tablaPanel],
                                                               objRelacionados[objRel+1],
                                                               titulo,
                                                               Integer.parseInt(parObjetos[pan][obj][5]),
                                   Integer.parseInt(parObjetos[pan][obj][6]),
                                   Integer.parseInt(parObjetos[pan][obj][7]));
          if (objAcciones != null &&
              objAcciones[pan] != null &&
              objAcciones[pan][idxEvento] != null &&
              objAcciones[pan][idxEvento][0].length()>0 &&
              objAcciones[pan][idxEvento][1].length()>0)
            tableModel[pan][tablaPanel].activarListener(objAcciones[pan][idxEvento][0], objAcciones[pan][idxEvento][1]);
          try
          {
              if (objAcciones != null &&
                  objAcciones[pan] != null &&
                  objAcciones[pan][idxEvento] != null &&
                  objAcciones[pan][idxEvento][2].length()>0 &&
                  objAcciones[pan][idxEvento][3].length()>0)
                tabla[pan][tablaPanel].setearListenerClick(this,objAcciones[pan][idxEvento][2], objAcciones[pan][idxEvento][3]);
          }
          catch(ArrayIndexOutOfBoundsException e){}
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], tablaPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto tabla " + tablaPanel);
          }
          // The table is added directly and then inside the scroll pane, which ends up as its
          // parent. The table itself is not counted toward the open tab, only the scroll pane is.
          if (nomSolapa.length() == 0)
            p.add(tabla[pan][tablaPanel], r);
          else
            panelSolapa.add(tabla[pan][tablaPanel], r);
          tabla[pan][tablaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          tabla[pan][tablaPanel].setBackground(Color.white);
          tabla[pan][tablaPanel].setVisible(estaVisible);
          tabla[pan][tablaPanel].setEnabled(estaHabilitado);
          tabla[pan][tablaPanel].addFocusListener(this);
          JScrollPane scrollPane = new JScrollPane(tabla[pan][tablaPanel]);
          int idxAnchoCol = 0;
          try{
            while(existenAnchosFijos && anchosColumnas != null && idxAnchoCol < anchosColumnas.length)
            {
              tabla[pan][tablaPanel].acomodarColumna(idxAnchoCol, anchosColumnas[idxAnchoCol]);
              ++idxAnchoCol;
            }
          }catch(Exception e){}
          if (nomSolapa.length() == 0)
            p.add(scrollPane, r);
          else
          {
            panelSolapa.add(scrollPane, r);
            cant_obj_solapa++;
          }
          // Auto-resize is switched off so the fixed widths set above stay in place instead of
          // being stretched to fit the viewport.
          tabla[pan][tablaPanel].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
          tabla[pan][tablaPanel].repaint();
          ++idxEvento;
          ++tablaPanel;
          ++objRel;
          ++objRel;
          break;
        }
        case 9: // tabla
        {
          int indice = 8;
          int cantTitulos = 0;
          int i = indice;
          // This plain table reads only its titles from parameter 8 up to the first null. It uses
          // a single objRelacionados entry.
          for (;parObjetos[pan][obj][i] != null; ++i)
          {
            ++cantTitulos;
          }
          String[] titulo = new String[cantTitulos];
          for (i = 0; i < cantTitulos; ++i)
          {
            titulo[i] = parObjetos[pan][obj][i + indice];
          }
          tabla[pan][tablaPanel] = new GuiTabla(objRelacionados[objRel],
                                                               titulo,
                                                               Integer.parseInt(parObjetos[pan][obj][5]),
                                   Integer.parseInt(parObjetos[pan][obj][6]),
                                   Integer.parseInt(parObjetos[pan][obj][7]));

          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], tablaPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto tabla " + tablaPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(tabla[pan][tablaPanel], r);
          else
            panelSolapa.add(tabla[pan][tablaPanel], r);
          tabla[pan][tablaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          tabla[pan][tablaPanel].setBackground(Color.white);
          tabla[pan][tablaPanel].setVisible(estaVisible);
          tabla[pan][tablaPanel].setEnabled(estaHabilitado);
          tabla[pan][tablaPanel].addFocusListener(this);
          JScrollPane scrollPane = new JScrollPane(tabla[pan][tablaPanel]);
          if (nomSolapa.length() == 0)
            p.add(scrollPane, r);
          else
          {
            panelSolapa.add(scrollPane, r);
            cant_obj_solapa++;
          }
          ++idxEvento;
          ++tablaPanel;
          ++objRel;
          break;
        }
        case 10: // tabla ordenada con modelo
        {
          int indice = 8;
          int cantTitulos = 0;
          int i = indice;
          int[] anchosColumnas = null;
          boolean existenAnchosFijos = false;
          try
          {
            for (;parObjetos[pan][obj][i] != null; ++i)
              ++cantTitulos;
            anchosColumnas = new int[cantTitulos];
            ++i;
            // The sorted table reads only widths, not types or font. Its columns are never
            // editable.
            if (parObjetos[pan][obj][i].length() > 0)
            {
              existenAnchosFijos = true;
              int idxAnchoCol = 0;
              for (;parObjetos[pan][obj][i] != null; ++i)
              {
                anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[pan][obj][i]);
                ++idxAnchoCol;
              }
            }
          } catch (Exception e) {}
          String[] titulo = new String[cantTitulos];
          boolean[] editable = new boolean[cantTitulos];
          for (i = 0; i < cantTitulos; ++i)
          {
            titulo[i] = parObjetos[pan][obj][i + indice];
            editable[i] = false;
          }
          GuiTablaOrdenada m = new GuiTablaOrdenada(tableModel[pan][tablaPanel] = new GuiTableModel(this, titulo, objRelacionados[objRel], editable,null));
          tabla[pan][tablaPanel] = new GuiTabla(m,
                                               objRelacionados[objRel],
                                               titulo,
                                               Integer.parseInt(parObjetos[pan][obj][5]),
                                               Integer.parseInt(parObjetos[pan][obj][6]),
                                               Integer.parseInt(parObjetos[pan][obj][7]));
          // The renderer is given the row count of the data at creation. Rows added later are not
          // reflected in it.
          tabla[pan][tablaPanel].setDefaultRenderer(Object.class, new GuiTablaEstiloCelda(objRelacionados[objRel].length));
          if (objAcciones != null &&
              objAcciones[pan] != null &&
              objAcciones[pan][idxEvento] != null &&
              objAcciones[pan][idxEvento][0].length()>0 &&
              objAcciones[pan][idxEvento][1].length()>0)
            tableModel[pan][tablaPanel].activarListener(objAcciones[pan][idxEvento][0], objAcciones[pan][idxEvento][1]);
          try
          {
              if (objAcciones != null &&
                  objAcciones[pan] != null &&
                  objAcciones[pan][idxEvento] != null &&
                  objAcciones[pan][idxEvento][2].length()>0 &&
                  objAcciones[pan][idxEvento][3].length()>0)
                tabla[pan][tablaPanel].setearListenerClick(this,objAcciones[pan][idxEvento][2], objAcciones[pan][idxEvento][3]);
          }
          catch(ArrayIndexOutOfBoundsException e){}
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], tablaPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto tabla_ord " + tablaPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(tabla[pan][tablaPanel], r);
          else
            panelSolapa.add(tabla[pan][tablaPanel], r);
          tabla[pan][tablaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          tabla[pan][tablaPanel].setBackground(Color.white);
          tabla[pan][tablaPanel].setVisible(estaVisible);
          tabla[pan][tablaPanel].setEnabled(estaHabilitado);
          tabla[pan][tablaPanel].addFocusListener(this);
          JScrollPane scrollPane = new JScrollPane(tabla[pan][tablaPanel]);
          int idxAnchoCol = 0;
          try{
            while(existenAnchosFijos && anchosColumnas != null && idxAnchoCol < anchosColumnas.length)
            {
              tabla[pan][tablaPanel].acomodarColumna(idxAnchoCol, anchosColumnas[idxAnchoCol]);
              ++idxAnchoCol;
            }
          }catch(Exception e){}
          if (nomSolapa.length() == 0)
            p.add(scrollPane, r);
          else
          {
            panelSolapa.add(scrollPane, r);
            cant_obj_solapa++;
          }
          ++idxEvento;
          ++tablaPanel;
          ++objRel;
          break;
        }
        case 11: // imagen
        {
          // The icon label is added to p here and then added again below to p or to the open tab.
          // Its final parent is the one from that second add.
          Image img = Imagenes.cargarImagen(parObjetos[pan][obj][5]);
          ImageIcon icono = new ImageIcon(img);
          p.add(lblEtiqueta[pan][labelPanel] = new GuiLabel(icono,Integer.parseInt(parObjetos[pan][obj][6]),
                                               Integer.parseInt(parObjetos[pan][obj][7]),new Boolean(parObjetos[pan][obj][8]).booleanValue()), r);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], labelPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto label " + labelPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(lblEtiqueta[pan][labelPanel], r);
          else
          {
            panelSolapa.add(lblEtiqueta[pan][labelPanel], r);
            cant_obj_solapa++;
          }
          lblEtiqueta[pan][labelPanel].setForeground(Color.WHITE);
          lblEtiqueta[pan][labelPanel].setBackground(Color.WHITE);
          lblEtiqueta[pan][labelPanel].setVisible(estaVisible);
          lblEtiqueta[pan][labelPanel].setEnabled(estaHabilitado);
          ++labelPanel;
          break;
        }
        case 12: // casilla de verificacion
        {
          check[pan][checkPanel] = new GuiCheckBox(parObjetos[pan][obj][5],new Boolean(parObjetos[pan][obj][6]),parObjetos[pan][obj][7]);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], checkPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto checkbox " + checkPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(check[pan][checkPanel], r);
          else
          {
            panelSolapa.add(check[pan][checkPanel], r);
            cant_obj_solapa++;
          }
          try {
            if      (parObjetos[pan][obj][8] != null) fuenteObjeto = parObjetos[pan][obj][8];
            if      (parObjetos[pan][obj][9] != null && parObjetos[pan][obj][9].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][9] != null && parObjetos[pan][obj][9].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][10] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][10]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          check[pan][checkPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          // Check boxes, sliders, option groups and tab panels take their colours from
          // colores[pan], while labels and buttons use colores[2]. This means colores needs a row
          // for every pan value used.
          check[pan][checkPanel].setBackground(colores[pan][0]);
          check[pan][checkPanel].setVisible(estaVisible);
          check[pan][checkPanel].setEnabled(estaHabilitado);
          check[pan][checkPanel].addKeyListener(this);
          if (objAcciones != null &&
              objAcciones[pan] != null &&
              objAcciones[pan][idxEvento] != null &&
              objAcciones[pan][idxEvento][0].length()>0)
            check[pan][checkPanel].addItemListener(this);
          ++idxEvento;
          ++checkPanel;
          break;
        }
        case 13: // corredera
        {
          corredera[pan][correderaPanel] = new GuiCorredera(Integer.parseInt(parObjetos[pan][obj][5]),
                                                            Integer.parseInt(parObjetos[pan][obj][6]),Integer.parseInt(parObjetos[pan][obj][7]),
                                                            Integer.parseInt(parObjetos[pan][obj][8]), Integer.parseInt(parObjetos[pan][obj][9]),
                                                            parObjetos[pan][obj][10]);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], correderaPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto corredera " + correderaPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(corredera[pan][correderaPanel], r);
          else
          {
            panelSolapa.add(corredera[pan][correderaPanel], r);
            cant_obj_solapa++;
          }
          corredera[pan][correderaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          corredera[pan][correderaPanel].setBackground(colores[pan][0]);
          corredera[pan][correderaPanel].setVisible(estaVisible);
          corredera[pan][correderaPanel].setEnabled(estaHabilitado);
          try{
            int incrementoLabels = 0;
            if (parObjetos[pan][obj][11] != null) incrementoLabels = Integer.parseInt(parObjetos[pan][obj][11]);
            if (incrementoLabels > 0)
            {
              corredera[pan][correderaPanel].setMajorTickSpacing(incrementoLabels);
              // Parameter 9, which is also the fifth constructor argument, is reused as the minor
              // tick spacing. Labels are drawn only when the major spacing in parameter 11 is
              // positive.
              corredera[pan][correderaPanel].setMinorTickSpacing(Integer.parseInt(parObjetos[pan][obj][9]));
              corredera[pan][correderaPanel].setPaintLabels(true);
            }
          } catch (ArrayIndexOutOfBoundsException e) {}
          ++idxEvento;
          ++correderaPanel;
          break;
        }
        case 14: // boton
        {
          boton[pan][botonPanel] = new GuiBoton(parObjetos[pan][obj][5],Integer.parseInt(parObjetos[pan][obj][6]),
                                                Integer.parseInt(parObjetos[pan][obj][7]),
                                                parObjetos[pan][obj][8], parObjetos[pan][obj][9], parObjetos[pan][obj][10]);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], botonPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto boton " + botonPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(boton[pan][botonPanel], r);
          else
          {
            panelSolapa.add(boton[pan][botonPanel], r);
            cant_obj_solapa++;
          }
          try {
            if      (parObjetos[pan][obj][11] != null) fuenteObjeto = parObjetos[pan][obj][11];
            if      (parObjetos[pan][obj][12] != null && parObjetos[pan][obj][12].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][12] != null && parObjetos[pan][obj][12].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][13] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][13]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          // The optional font parameters are read, but the button always uses bold at size aBoton.
          // Only the font name is taken from them.
          boton[pan][botonPanel].setFont(new Font(fuenteObjeto, Font.BOLD, aBoton));
          boton[pan][botonPanel].addActionListener(this);
          boton[pan][botonPanel].addKeyListener(this);
          boton[pan][botonPanel].setForeground(colores[2][1]);
          boton[pan][botonPanel].setVisible(estaVisible);
          boton[pan][botonPanel].setEnabled(estaHabilitado);
          ++botonPanel;
          break;
        }
        case 15: // arbol dinamico
        {
          boolean esEditable = true;
          // Parameter 8 is both the editable flag ("no" in any case turns editing off) and a
          // constructor argument.
          if (parObjetos[pan][obj][8].equalsIgnoreCase("no")) esEditable = false;
          arbol[pan][arbolPanel] = new GuiArbolDinamico(objRelacionados[objRel], parObjetos[pan][obj][5],
                                                        Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]),parObjetos[pan][obj][8],esEditable);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], arbolPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto arbol " + arbolPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(arbol[pan][arbolPanel], r);
          else
          {
            panelSolapa.add(arbol[pan][arbolPanel], r);
            cant_obj_solapa++;
          }
          try {
            if      (parObjetos[pan][obj][9] != null) fuenteObjeto = parObjetos[pan][obj][9];
            if      (parObjetos[pan][obj][10] != null && parObjetos[pan][obj][10].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][10] != null && parObjetos[pan][obj][10].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][11] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][11]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          arbol[pan][arbolPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          arbol[pan][arbolPanel].setForeground(colores[2][1]);
          arbol[pan][arbolPanel].setVisible(estaVisible);
          arbol[pan][arbolPanel].setEnabled(estaHabilitado);
          ++arbolPanel;
          ++objRel;
          break;
        }
        case 16: // botonera
        {
          botonera[pan][botoneraPanel] = new GuiBotonera(this,Integer.parseInt(parObjetos[pan][obj][5]),Integer.parseInt(parObjetos[pan][obj][6]),
                                                      Integer.parseInt(parObjetos[pan][obj][7]), Integer.parseInt(parObjetos[pan][obj][8]),
                                                      objRelacionados[objRel], parObjetos[pan][obj][9],parObjetos[pan][obj][10], parObjetos[pan][obj][11],
                                                      Integer.parseInt(parObjetos[pan][obj][12]),Integer.parseInt(parObjetos[pan][obj][13]));
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], botoneraPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto botonera " + botoneraPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(botonera[pan][botoneraPanel], r);
          else
          {
            panelSolapa.add(botonera[pan][botoneraPanel], r);
            cant_obj_solapa++;
          }
          botonera[pan][botoneraPanel].setForeground(colores[2][1]);
          botonera[pan][botoneraPanel].setVisible(estaVisible);
          botonera[pan][botoneraPanel].setEnabled(estaHabilitado);
          ++botoneraPanel;
          ++objRel;
          break;
        }
        case 17: // opciones
        {
          int idxOpcion = 0;
          if (parObjetos[pan][obj][5] != null) idxOpcion = Integer.parseInt(parObjetos[pan][obj][5]);
          opciones[pan][opcionesPanel] = new GuiRadioButton(this,objRelacionados[objRel],idxOpcion);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], opcionesPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto opciones " + opcionesPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(opciones[pan][opcionesPanel], r);
          else
          {
            panelSolapa.add(opciones[pan][opcionesPanel], r);
            cant_obj_solapa++;
          }
          opciones[pan][opcionesPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          opciones[pan][opcionesPanel].addKeyListener(this);
          opciones[pan][opcionesPanel].setForeground(colores[pan][1]);
          opciones[pan][opcionesPanel].cambiarColorFondo(colores[pan][0]);
          opciones[pan][opcionesPanel].setVisible(estaVisible);
          opciones[pan][opcionesPanel].setEnabled(estaHabilitado);
          ++opcionesPanel;
          ++objRel;
          break;
        }
        case 18: // panel libre
        {
          String tpoGrilla = "0";
          int distGrilla = 0;
          Color cGrilla = Color.WHITE;
          // The grid settings in parameters 10 to 14 are optional. A failure partway keeps the
          // values already set, and the defaults cover the rest.
          try {
            tpoGrilla = parObjetos[pan][obj][10];
            distGrilla = Integer.parseInt(parObjetos[pan][obj][11]);
            cGrilla = new Color(Integer.parseInt(parObjetos[pan][obj][12]), Integer.parseInt(parObjetos[pan][obj][13]), Integer.parseInt(parObjetos[pan][obj][14]));
          } catch(Exception e){}
          jpanel[pan][jpanelPanel] = new GuiPanelLibre(Integer.parseInt(parObjetos[pan][obj][5]),Integer.parseInt(parObjetos[pan][obj][6]),
                                                          new Color(Integer.parseInt(parObjetos[pan][obj][7]),Integer.parseInt(parObjetos[pan][obj][8]),Integer.parseInt(parObjetos[pan][obj][9])),
                                                          tpoGrilla,distGrilla,cGrilla,objRelacionados[objRel]);
          try
          {
            // The background image path in parameter 15 is optional. If it is missing, the catch
            // leaves the panel without an icon.
            jpanel[pan][jpanelPanel].setIcon(new ImageIcon(Toolkit.getDefaultToolkit().getImage(parObjetos[pan][obj][15])));
          } catch(Exception e){}
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], jpanelPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto jpanel " + jpanelPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(jpanel[pan][jpanelPanel], r);
          else
          {
            panelSolapa.add(jpanel[pan][jpanelPanel], r);
            cant_obj_solapa++;
          }
          jpanel[pan][jpanelPanel].setVisible(estaVisible);
          jpanel[pan][jpanelPanel].setEnabled(estaHabilitado);
          ++jpanelPanel;
          ++objRel;
          break;
        }
        case 19: // solapa
        {
          // A tab container is always placed on the main panel. The markers 20 and 24 that follow
          // fill it with tabs.
          solapa[pan][solapaPanel] = new GuiSolapa(Integer.parseInt(parObjetos[pan][obj][5]));
          solapa[pan][solapaPanel].setForeground(colores[pan][1]);
          solapa[pan][solapaPanel].setVisible(estaVisible);
          solapa[pan][solapaPanel].setEnabled(estaHabilitado);
          p.add(solapa[pan][solapaPanel],r);
          ++solapaPanel;
          break;
        }
        // Opens a tab. Objects that follow go into panelSolapa until 24 or until parameter 6's
        // object count is reached. Parameter 5 is the tab title and must not be empty, or objects
        // would land on the main panel.
        case 20: // inicio de los objetos de una solapa
        {
          nomSolapa = parObjetos[pan][obj][5];
          // Sharing g between panels works because GridBagLayout keeps constraints per component.
          panelSolapa = new JPanel(g);
          panelSolapa.setVisible(estaVisible);
          panelSolapa.setEnabled(estaHabilitado);
          try {
            if      (parObjetos[pan][obj][9] != null) fuenteObjeto = parObjetos[pan][obj][9];
            if      (parObjetos[pan][obj][10] != null && parObjetos[pan][obj][10].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][10] != null && parObjetos[pan][obj][10].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][11] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][11]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          panelSolapa.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          panelSolapa.setBorder(new EmptyBorder(10,10,10,10));
          panelSolapa.setBackground(colores[pan][0]);
          panelSolapa.setForeground(colores[pan][1]);
          // Parameter 6 must equal exactly the number of counted objects in the tab. If there are
          // more or fewer, the tab is never inserted.
          max_obj_solapa = Integer.parseInt(parObjetos[pan][obj][6]);
          ++idxSolapa;
          break;
        }
        case 24: // fin de los objetos de una solapa
        {
          // Closing the tab does not insert it. Insertion happens only when the count matches, so
          // a marker reached before that drops the tab's panel.
          nomSolapa = "";
          break;
        }
        case 22: // tabla arbol
        {
          int indice = 8;
          int cantTitulos = 0;
          int i = indice;
          int[] anchosColumnas = null;
          Class[] tipos = null;
          boolean existenAnchosFijos = false;
          try
          {
            for (;parObjetos[pan][obj][i] != null; ++i)
              ++cantTitulos;
            anchosColumnas = new int[cantTitulos];
            tipos = new Class[cantTitulos];
            ++i;
            if (parObjetos[pan][obj][i].length() > 0)
            {
              existenAnchosFijos = true;
              int idxAnchoCol = 0;
              for (;parObjetos[pan][obj][i] != null; ++i)
              {
                anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[pan][obj][i]);
                ++idxAnchoCol;
              }
              ++i;
              idxAnchoCol = 0;
              for (;parObjetos[pan][obj][i] != null; ++i)
              {
                tipos[idxAnchoCol] = String.class;
                String tpoTemp = parObjetos[pan][obj][i];
                if (tpoTemp.equalsIgnoreCase("BOO")) tipos[idxAnchoCol] = Boolean.class;
                else if (tpoTemp.equalsIgnoreCase("INT") || tpoTemp.equalsIgnoreCase("DEC") ) tipos[idxAnchoCol] = Integer.class;
                else if (tpoTemp.equalsIgnoreCase("DATE")) tipos[idxAnchoCol] = String.class;
                else if (tpoTemp.equalsIgnoreCase("IMAGE")) tipos[idxAnchoCol] = Blob.class;
                ++idxAnchoCol;
              }
              if (parObjetos[pan][obj][i] != null) fuenteObjeto = parObjetos[pan][obj][i++];
              if (parObjetos[pan][obj][i] != null && parObjetos[pan][obj][i].equals("PLAIN")) estiloObjeto = Font.PLAIN;
              else if (parObjetos[pan][obj][i] != null && parObjetos[pan][obj][i].equals("BOLD")) estiloObjeto = Font.BOLD;
              ++i;
              if (parObjetos[pan][obj][i] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][i++]);
            }
          } catch (Exception e) {}
          String[] titulo = new String[cantTitulos];
          boolean[] editable = new boolean[cantTitulos];
          for (i = 0; i < cantTitulos; ++i)
          {
            titulo[i] = parObjetos[pan][obj][i + indice];
            editable[i] = new Boolean((String)objRelacionados[objRel + 1][0][i]);
          }
          tablaArbol[pan][tablaArbolPanel] = new TablaArbol(this, objRelacionados[objRel], titulo, editable, tipos,
                                                            Integer.parseInt(parObjetos[pan][obj][5]),
                  Integer.parseInt(parObjetos[pan][obj][6]),
                  Integer.parseInt(parObjetos[pan][obj][7]));
          if (objAcciones != null &&
              objAcciones[pan] != null &&
              objAcciones[pan][idxEvento] != null &&
              objAcciones[pan][idxEvento][0].length()>0 &&
              objAcciones[pan][idxEvento][1].length()>0)
            tablaArbol[pan][tablaArbolPanel].activarListener(objAcciones[pan][idxEvento][0], objAcciones[pan][idxEvento][1]);
          try
          {
              if (objAcciones != null &&
                  objAcciones[pan] != null &&
                  objAcciones[pan][idxEvento] != null &&
                  objAcciones[pan][idxEvento][2].length()>0 &&
                  objAcciones[pan][idxEvento][3].length()>0)
                tablaArbol[pan][tablaArbolPanel].setearListenerClick(this,objAcciones[pan][idxEvento][2], objAcciones[pan][idxEvento][3]);
          }
          catch(ArrayIndexOutOfBoundsException e){}
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], tablaArbolPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto tabla-arbol " + tablaArbolPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(tablaArbol[pan][tablaArbolPanel], r);
          else
            panelSolapa.add(tablaArbol[pan][tablaArbolPanel], r);
          tablaArbol[pan][tablaArbolPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          tablaArbol[pan][tablaArbolPanel].setBackground(Color.white);
          tablaArbol[pan][tablaArbolPanel].setVisible(estaVisible);
          tablaArbol[pan][tablaArbolPanel].setEnabled(estaHabilitado);
          tablaArbol[pan][tablaArbolPanel].addFocusListener(this);
          JScrollPane scrollPane = new JScrollPane(tablaArbol[pan][tablaArbolPanel]);
          int idxAnchoCol = 0;
          try{
            while(existenAnchosFijos && anchosColumnas != null && idxAnchoCol < anchosColumnas.length)
            {
              tablaArbol[pan][tablaArbolPanel].acomodarColumna(idxAnchoCol, anchosColumnas[idxAnchoCol]);
              ++idxAnchoCol;
            }
          }catch(Exception e){}
          if (nomSolapa.length() == 0)
            p.add(scrollPane, r);
          else
          {
            panelSolapa.add(scrollPane, r);
            cant_obj_solapa++;
          }
          tablaArbol[pan][tablaArbolPanel].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
          tablaArbol[pan][tablaArbolPanel].repaint();
          ++idxEvento;
          ++tablaArbolPanel;
          ++objRel;
          ++objRel;
          break;
        }
        case 23: // tabla nueva
        {
          int indice = 8;
          int cantTitulos = 0;
          int i = indice;
          int[] anchosColumnas = null;
          Class[] tipos = null;
          boolean existenAnchosFijos = false;
          try
          {
            for (;parObjetos[pan][obj][i] != null; ++i)
              ++cantTitulos;
            anchosColumnas = new int[cantTitulos];
            tipos = new Class[cantTitulos];
            ++i;
            if (parObjetos[pan][obj][i].length() > 0)
            {
              existenAnchosFijos = true;
              int idxAnchoCol = 0;
              for (;parObjetos[pan][obj][i] != null; ++i)
              {
                anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[pan][obj][i]);
                ++idxAnchoCol;
              }
              ++i;
              idxAnchoCol = 0;
              for (;parObjetos[pan][obj][i] != null; ++i)
              {
                tipos[idxAnchoCol] = String.class;
                String tpoTemp = parObjetos[pan][obj][i];
                if (tpoTemp.equalsIgnoreCase("BOO")) tipos[idxAnchoCol] = Boolean.class;
                else if (tpoTemp.equalsIgnoreCase("INT") || tpoTemp.equalsIgnoreCase("DEC") ) tipos[idxAnchoCol] = Integer.class;
                else if (tpoTemp.equalsIgnoreCase("DATE")) tipos[idxAnchoCol] = String.class;
                ++idxAnchoCol;
              }
              if (parObjetos[pan][obj][i] != null) fuenteObjeto = parObjetos[pan][obj][i++];
              if (parObjetos[pan][obj][i] != null && parObjetos[pan][obj][i].equals("PLAIN")) estiloObjeto = Font.PLAIN;
              else if (parObjetos[pan][obj][i] != null && parObjetos[pan][obj][i].equals("BOLD")) estiloObjeto = Font.BOLD;
              ++i;
              if (parObjetos[pan][obj][i] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][i++]);
            }
          } catch (Exception e) {}
          String[] titulo = new String[cantTitulos];
          boolean[] editable = new boolean[cantTitulos];
          for (i = 0; i < cantTitulos; ++i)
          {
            titulo[i] = parObjetos[pan][obj][i + indice];
            // The new table makes every column editable and gets its column headers again through
            // addColumn on the model.
            editable[i] = true;
          }
          TablaModelo dtm = new TablaModelo(this, titulo,null, editable,tipos);
          for (i = 0; i < cantTitulos; ++i)
          {
            dtm.addColumn(parObjetos[pan][obj][i + indice]);
          }
          tablaNueva[pan][tablaNuevaPanel] = new Tabla(dtm, "", Integer.parseInt(parObjetos[pan][obj][5]),
                  Integer.parseInt(parObjetos[pan][obj][6]),
                  Integer.parseInt(parObjetos[pan][obj][7]));
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], tablaNuevaPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto tabla nueva " + tablaNuevaPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(tablaNueva[pan][tablaNuevaPanel], r);
          else
            panelSolapa.add(tablaNueva[pan][tablaNuevaPanel], r);
          tablaNueva[pan][tablaNuevaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          tablaNueva[pan][tablaNuevaPanel].setBackground(Color.white);
          tablaNueva[pan][tablaNuevaPanel].setVisible(estaVisible);
          tablaNueva[pan][tablaNuevaPanel].setEnabled(estaHabilitado);
          tablaNueva[pan][tablaNuevaPanel].addFocusListener(this);
          JScrollPane scrollPane = new JScrollPane(tablaNueva[pan][tablaNuevaPanel]);
          // The vertical scroll bar is always shown for this table, unlike the others.
          scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
          int idxAnchoCol = 0;
          try{
            while(existenAnchosFijos && anchosColumnas != null && idxAnchoCol < anchosColumnas.length)
            {
              tablaNueva[pan][tablaNuevaPanel].acomodarColumna(idxAnchoCol, anchosColumnas[idxAnchoCol]);
              ++idxAnchoCol;
            }
          }catch(Exception e){}
          if (nomSolapa.length() == 0)
            p.add(scrollPane, r);
          else
          {
            panelSolapa.add(scrollPane, r);
            cant_obj_solapa++;
          }
          tablaNueva[pan][tablaNuevaPanel].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
          tablaNueva[pan][tablaNuevaPanel].repaint();
          ++idxEvento;
          ++tablaNuevaPanel;
          // The new table uses no objRelacionados entry, so objRel is not advanced.
          break;
        }
      }
      // The tab is inserted into the latest tab container once its object count is reached. A tab
      // start that comes before any container throws on solapaPanel-1 and ends the build.
      if (nomSolapa.length() > 0 && max_obj_solapa == cant_obj_solapa)
      {
        // The insert position is idxSolapa, counted across the whole region, so if two tab
        // containers are used in one region, the second one's tab indices run past its size.
        solapa[pan][solapaPanel-1].insertTab(nomSolapa, null, panelSolapa, null, idxSolapa);
        max_obj_solapa = 0;
        cant_obj_solapa = 0;
      }
      obj++;
    }
    } catch(Exception e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(f,"Error!");
      System.err.println("Error en objeto parObjetos[" + pan + "][" + obj + "]");
    }
  }
}
