package Interfaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;


//
//      Clase principal para la construcción de las ventanas.
//

public class Finestra_JDialog extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener, PropertyChangeListener {

    //
    //  Idioma de la ventana: 0 español, 1 inglés
    //
    public int id = 0;

    //
    //  Superficies que dan cuerpo a la ventana.  Entre ellas:
    //  (3) Botonera de guardado y posicionamiento
    //  (4) Botonera de control: lo que aparece al final.  El más común es el
    //      de acciones típicas (Add, Edit, Delete, Select).
    //
    JPanel[] p = new JPanel[5];
    /**
     * Holds one set of constraints per panel in p, with the same index. The array starts out
     * empty, so every slot used below must be filled before addBotonesVentana is called, or the
     * first field access throws NullPointerException.
     */
    GridBagConstraints[] r = new GridBagConstraints[5];

    //  
    //  Botones para la ventana.  Según la cantidad que requiera el esquema
    //  básico elegido.
    //
    public GuiBoton cmdAce, cmdCan, cmdAyu, cmdSal, cmdAgr, cmdMod, cmdEli, cmdTod, cmdGua, cmdImport, cmdSi, cmdNo, cmdImp, cmdSig, cmdInicio, cmdAnterior, cmdPosterior, cmdFin, cmdCopiar;
    /**
     * Copy of the last layout requested from addBotonesVentana. It is kept so that other code can
     * tell which buttons exist, since buttons that are not part of the chosen layout remain null.
     */
    private int tipoBotonera = 0;
    //
    //  Propiedades de los botones
    //
    private static String FUENTE = FUENTES[4];
    /**
     * Zero is Font.PLAIN. Every button font in this class uses this style, including the fixed
     * Verdana fonts of the navigation buttons.
     */
    private static int ESTILO = 0;
    /**
     * Point size for the font of panel 3 itself. Regular buttons take their size from fBoton, and
     * the navigation buttons use a fixed size of 10.
     */
    private static int aL = 12;
    //
    //  Fuente configurada
    //
    Font fBoton = new Font (FUENTE, ESTILO, aBoton);

    /**
     * Set to false at the start of every addBotonesVentana call. This method never sets it back to
     * true.
     */
    public boolean agrega;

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
        r[3].gridwidth = 4;
        // GridBagLayout copies the constraints on each add, so one constraints object is reused
        // and only gridx or gridy moves between buttons. Each button keeps the cell it had when it
        // was added.
        r[3].gridheight = 1;
        // Panel 3 stacks its buttons downward in column 0. Each row spans 4 columns so that it
        // lines up over the four navigation buttons added further down.
        r[3].gridx = 0;
        r[3].gridy = 0;
        // This is a new Insets object rather than a change to the existing one. Line 165 later
        // changes the left and right values of this same instance in place.
        r[3].insets = new Insets (5, 0, 5, 0);
        // Row 3 of colores is panel 3's palette. Index 0 is the panel background, 1 is the text
        // color, and 2 is the button background.
        p[3].setBackground (colores[3][0]);
        p[3].setForeground (colores[3][1]);
        // A new font is built for the panel because aL may differ from the button size used in
        // fBoton.
        p[3].setFont (new Font (FUENTE, ESTILO, aL));
        //
        //  El borde izquierdo es igual a 10 px, lo mismo el derecho
        //
        p[3].setBorder (new EmptyBorder (0, 10, 0, 10));
        //
        //  Empezar ahora a ubicar los botones de acuerdo a lo indicado en el
        //  parámetro
        //
        switch (tipoBotonera) {
            // Only layouts 9 and 12 put anything in panel 3. With any other value the panel still
            // gets its colors, font and border here but stays empty.
            case 12:
            case 9:
                //
                //  Botón Guardar
                //
                p[3].add (cmdGua = new GuiBoton (BOT_GUI[5][id]), r[3]);
                // Buttons in panel 3 take colors from row 3 of colores, while buttons in panel 4
                // use row 4. This keeps each button matched to its panel.
                cmdGua.setForeground (colores[3][1]);
                cmdGua.setBackground (colores[3][2]);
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
                r[3].gridy++;
                p[3].add (cmdCan = new GuiBoton (BOT_GUI[6][id]), r[3]);
                cmdCan.setForeground (colores[3][1]);
                cmdCan.setBackground (colores[3][2]);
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
                if (tipoBotonera == 12) {
                    //
                    //  Botón Copiar
                    //
                    r[3].gridy++;
                    p[3].add (cmdCopiar = new GuiBoton (BOT_GUI[18][id]), r[3]);
                    cmdCopiar.setForeground (colores[3][1]);
                    cmdCopiar.setBackground (colores[3][2]);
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
                r[3].gridwidth = 1;
                // This changes the Insets instance created on line 92, not a copy. Line 225
                // restores the margins by replacing the object.
                r[3].insets.left = r[3].insets.right = 1;
                // Side length in pixels for the square navigation buttons. It is used for both
                // width and height of each preferred size.
                int anchoAltoBoton = 20;
                //
                //  Inicio
                //
                r[3].gridx = 0;
                // The navigation row goes one row below the last stacked button. Column 0 is set
                // first because the columns then count up: Inicio 0, Anterior 1, Posterior 2, Fin
                // 3.
                r[3].gridy++;
                p[3].add (cmdInicio = new GuiBoton (BOT_GUI[14][id]), r[3]);
                cmdInicio.setForeground (colores[3][1]);
                cmdInicio.setBackground (colores[3][2]);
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
                r[3].gridx++;
                p[3].add (cmdAnterior = new GuiBoton (BOT_GUI[15][id]), r[3]);
                cmdAnterior.setForeground (colores[3][1]);
                cmdAnterior.setBackground (colores[3][2]);
                cmdAnterior.setFont (new Font ("Verdana", ESTILO, 10));
                cmdAnterior.setBorder (BorderFactory.createLineBorder (Color.DARK_GRAY));
                cmdAnterior.setPreferredSize (new Dimension (anchoAltoBoton, anchoAltoBoton));
                cmdAnterior.addActionListener (this);
                cmdAnterior.addKeyListener (this);
                //
                //  Posterior
                //
                r[3].gridx++;
                p[3].add (cmdPosterior = new GuiBoton (BOT_GUI[16][id]), r[3]);
                cmdPosterior.setForeground (colores[3][1]);
                cmdPosterior.setBackground (colores[3][2]);
                cmdPosterior.setFont (new Font ("Verdana", ESTILO, 10));
                cmdPosterior.setBorder (BorderFactory.createLineBorder (Color.DARK_GRAY));
                cmdPosterior.setPreferredSize (new Dimension (anchoAltoBoton, anchoAltoBoton));
                cmdPosterior.addActionListener (this);
                cmdPosterior.addKeyListener (this);
                //
                //  Fin
                //
                r[3].gridx++;
                p[3].add (cmdFin = new GuiBoton (BOT_GUI[17][id]), r[3]);
                cmdFin.setForeground (colores[3][1]);
                cmdFin.setBackground (colores[3][2]);
                cmdFin.setFont (new Font ("Verdana", ESTILO, 10));
                cmdFin.setBorder (BorderFactory.createLineBorder (Color.DARK_GRAY));
                cmdFin.setPreferredSize (new Dimension (anchoAltoBoton, anchoAltoBoton));
                cmdFin.addActionListener (this);
                cmdFin.addKeyListener (this);
                //
                //  Para seguir con los demás.
                //
                r[3].gridx = 0;
                r[3].gridwidth = 4;
                r[3].gridheight = 1;
                r[3].insets = new Insets (5, 0, 5, 0);
                break;
        }
        //
        //  Preparar botonera de controles
        //
        r[4].gridwidth = 1;
        r[4].gridheight = 1;
        r[4].gridx = 0;
        r[4].gridy = 0;
        //
        //  Separación entre los botones: 8px
        //
        r[4].insets = new Insets (10, 8, 10, 8);

        // This second switch is independent of the first. Layouts 9 and 12 fill both panels. Any
        // value not in 1 to 12 adds no buttons, but still stores tipoBotonera and changes r[3],
        // r[4] and p[3].
        switch (tipoBotonera) {
            // Each call adds new buttons and replaces the cmd fields. Calling again on the same
            // panels adds a second set next to the first.
            case 1:             // Aceptar
                // Botón Aceptar
                p[4].add (cmdAce = new GuiBoton (BOT_GUI[0][id]), r[4]);
                cmdAce.setForeground (colores[4][1]);
                cmdAce.setBackground (colores[4][2]);
                cmdAce.setFont (fBoton);
                cmdAce.addActionListener (this);
                cmdAce.addKeyListener (this);
                if (id == 0) {
                    cmdAce.setMnemonic ('A');
                } else if (id == 1) {
                    cmdAce.setMnemonic ('A');
                }
                break;
            case 2:             // Aceptar, Salir
                // Botón Aceptar
                p[4].add (cmdAce = new GuiBoton (BOT_GUI[0][id]), r[4]);
                cmdAce.setForeground (colores[4][1]);
                cmdAce.setBackground (colores[4][2]);
                cmdAce.setFont (fBoton);
                cmdAce.addActionListener (this);
                cmdAce.addKeyListener (this);
                if (id == 0) {
                    cmdAce.setMnemonic ('A');
                } else if (id == 1) {
                    cmdAce.setMnemonic ('A');
                }
                // Botón Salir
                r[4].gridx++;
                // Salir always comes from BOT_GUI index 8. Its Spanish mnemonic is S and its
                // English one is E; these are the same in every layout.
                p[4].add (cmdSal = new GuiBoton (BOT_GUI[8][id]), r[4]);
                cmdSal.setForeground (colores[4][1]);
                cmdSal.setBackground (colores[4][2]);
                cmdSal.setFont (fBoton);
                cmdSal.addActionListener (this);
                if (id == 0) {
                    cmdSal.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSal.setMnemonic ('E');
                }
                break;
            case 3:             // Aceptar, Ayuda, Salir
                // Botón Aceptar
                p[4].add (cmdAce = new GuiBoton (BOT_GUI[0][id]), r[4]);
                cmdAce.setForeground (colores[4][1]);
                cmdAce.setBackground (colores[4][2]);
                cmdAce.setFont (fBoton);
                cmdAce.addActionListener (this);
                cmdAce.addKeyListener (this);
                if (id == 0) {
                    cmdAce.setMnemonic ('A');
                } else if (id == 1) {
                    cmdAce.setMnemonic ('A');
                }
                // Botón Ayuda
                r[4].gridx++;
                p[4].add (cmdAyu = new GuiBoton (BOT_GUI[7][id]), r[4]);
                cmdAyu.setForeground (colores[4][1]);
                cmdAyu.setBackground (colores[4][2]);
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
                r[4].gridx++;
                p[4].add (cmdSal = new GuiBoton (BOT_GUI[8][id]), r[4]);
                cmdSal.setForeground (colores[4][1]);
                cmdSal.setBackground (colores[4][2]);
                cmdSal.setFont (fBoton);
                cmdSal.addActionListener (this);
                cmdSal.addKeyListener (this);
                if (id == 0) {
                    cmdSal.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSal.setMnemonic ('E');
                }
                break;
            case 4:             // Aceptar, Cancelar, Ayuda, Salir
                // Botón Aceptar
                p[4].add (cmdAce = new GuiBoton (BOT_GUI[0][id]), r[4]);
                cmdAce.setForeground (colores[4][1]);
                cmdAce.setBackground (colores[4][2]);
                cmdAce.setFont (fBoton);
                cmdAce.addActionListener (this);
                cmdAce.addKeyListener (this);
                if (id == 0) {
                    cmdAce.setMnemonic ('A');
                } else if (id == 1) {
                    cmdAce.setMnemonic ('A');
                }
                // Botón Cancelar
                r[4].gridx++;
                p[4].add (cmdCan = new GuiBoton (BOT_GUI[6][id]), r[4]);
                cmdCan.setForeground (colores[4][1]);
                cmdCan.setBackground (colores[4][2]);
                cmdCan.setFont (fBoton);
                cmdCan.addActionListener (this);
                cmdCan.addKeyListener (this);
                if (id == 0) {
                    cmdCan.setMnemonic ('C');
                } else if (id == 1) {
                    cmdCan.setMnemonic ('C');
                }
                // Botón Ayuda
                r[4].gridx++;
                p[4].add (cmdAyu = new GuiBoton (BOT_GUI[7][id]), r[4]);
                cmdAyu.setForeground (colores[4][1]);
                cmdAyu.setBackground (colores[4][2]);
                cmdAyu.setFont (fBoton);
                cmdAyu.addActionListener (this);
                cmdAyu.addKeyListener (this);
                if (id == 0) {
                    cmdAyu.setMnemonic ('y');
                } else if (id == 1) {
                    cmdAyu.setMnemonic ('H');
                }
                // Botón Salir
                r[4].gridx++;
                p[4].add (cmdSal = new GuiBoton (BOT_GUI[8][id]), r[4]);
                cmdSal.setForeground (colores[4][1]);
                cmdSal.setBackground (colores[4][2]);
                cmdSal.setFont (fBoton);
                cmdSal.addActionListener (this);
                cmdSal.addKeyListener (this);
                if (id == 0) {
                    cmdSal.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSal.setMnemonic ('E');
                }
                break;
            case 5:             // Aceptar, Eliminar, Ayuda, Salir
                // Botón Aceptar
                p[4].add (cmdAce = new GuiBoton (BOT_GUI[0][id]), r[4]);
                cmdAce.setForeground (colores[4][1]);
                cmdAce.setBackground (colores[4][2]);
                cmdAce.setFont (fBoton);
                cmdAce.addActionListener (this);
                cmdAce.addKeyListener (this);
                if (id == 0) {
                    cmdAce.setMnemonic ('A');
                } else if (id == 1) {
                    cmdAce.setMnemonic ('A');
                }
                // Botón Eliminar
                r[4].gridx++;
                // Eliminar uses E in Spanish and D in English. Salir uses E in English, so the two
                // never appear in the same language with the same key.
                p[4].add (cmdEli = new GuiBoton (BOT_GUI[3][id]), r[4]);
                cmdEli.setForeground (colores[4][1]);
                cmdEli.setBackground (colores[4][2]);
                cmdEli.setFont (fBoton);
                cmdEli.addActionListener (this);
                cmdEli.addKeyListener (this);
                if (id == 0) {
                    cmdEli.setMnemonic ('E');
                } else if (id == 1) {
                    cmdEli.setMnemonic ('D');
                }
                // Botón Ayuda
                r[4].gridx++;
                p[4].add (cmdAyu = new GuiBoton (BOT_GUI[7][id]), r[4]);
                cmdAyu.setForeground (colores[4][1]);
                cmdAyu.setBackground (colores[4][2]);
                cmdAyu.setFont (fBoton);
                cmdAyu.addActionListener (this);
                cmdAyu.addKeyListener (this);
                if (id == 0) {
                    cmdAyu.setMnemonic ('y');
                } else if (id == 1) {
                    cmdAyu.setMnemonic ('H');
                }
                // Botón Salir
                r[4].gridx++;
                p[4].add (cmdSal = new GuiBoton (BOT_GUI[8][id]), r[4]);
                cmdSal.setForeground (colores[4][1]);
                cmdSal.setBackground (colores[4][2]);
                cmdSal.setFont (fBoton);
                cmdSal.addActionListener (this);
                cmdSal.addKeyListener (this);
                if (id == 0) {
                    cmdSal.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSal.setMnemonic ('E');
                }
                break;
            case 6:             // Guardar, Eliminar, Cancelar, Ayuda, Salir
                // Botón Guardar
                p[4].add (cmdGua = new GuiBoton (BOT_GUI[5][id]), r[4]);
                cmdGua.setForeground (colores[4][1]);
                cmdGua.setBackground (colores[4][2]);
                cmdGua.setFont (fBoton);
                cmdGua.addActionListener (this);
                cmdGua.addKeyListener (this);
                if (id == 0) {
                    cmdGua.setMnemonic ('G');
                } else if (id == 1) {
                    cmdGua.setMnemonic ('S');
                }
                // Botón Eliminar
                r[4].gridx++;
                p[4].add (cmdEli = new GuiBoton (BOT_GUI[3][id]), r[4]);
                cmdEli.setForeground (colores[4][1]);
                cmdEli.setBackground (colores[4][2]);
                cmdEli.setFont (fBoton);
                cmdEli.addActionListener (this);
                cmdEli.addKeyListener (this);
                if (id == 0) {
                    cmdEli.setMnemonic ('E');
                } else if (id == 1) {
                    cmdEli.setMnemonic ('D');
                }
                // Botón Cancelar
                r[4].gridx++;
                p[4].add (cmdCan = new GuiBoton (BOT_GUI[6][id]), r[4]);
                cmdCan.setForeground (colores[4][1]);
                cmdCan.setBackground (colores[4][2]);
                cmdCan.setFont (fBoton);
                cmdCan.addActionListener (this);
                cmdCan.addKeyListener (this);
                if (id == 0) {
                    cmdCan.setMnemonic ('C');
                } else if (id == 1) {
                    cmdCan.setMnemonic ('C');
                }
                // Botón Ayuda
                r[4].gridx++;
                p[4].add (cmdAyu = new GuiBoton (BOT_GUI[7][id]), r[4]);
                cmdAyu.setForeground (colores[4][1]);
                cmdAyu.setBackground (colores[4][2]);
                cmdAyu.setFont (fBoton);
                cmdAyu.addActionListener (this);
                cmdAyu.addKeyListener (this);
                if (id == 0) {
                    cmdAyu.setMnemonic ('y');
                } else if (id == 1) {
                    cmdAyu.setMnemonic ('H');
                }
                // Botón Salir
                r[4].gridx++;
                p[4].add (cmdSal = new GuiBoton (BOT_GUI[8][id]), r[4]);
                cmdSal.setForeground (colores[4][1]);
                cmdSal.setBackground (colores[4][2]);
                cmdSal.setFont (fBoton);
                cmdSal.addActionListener (this);
                cmdSal.addKeyListener (this);
                if (id == 0) {
                    cmdSal.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSal.setMnemonic ('E');
                }
                break;
            case 7:             // Guardar, Importar, Cancelar, Ayuda, Salir
                // Botón Guardar
                p[4].add (cmdGua = new GuiBoton (BOT_GUI[5][id]), r[4]);
                cmdGua.setForeground (colores[4][1]);
                cmdGua.setBackground (colores[4][2]);
                cmdGua.setFont (fBoton);
                cmdGua.addActionListener (this);
                cmdGua.addKeyListener (this);
                if (id == 0) {
                    cmdGua.setMnemonic ('G');
                } else if (id == 1) {
                    cmdGua.setMnemonic ('S');
                }
                // Botón Importar
                r[4].gridx++;
                p[4].add (cmdImport = new GuiBoton (BOT_GUI[9][id]), r[4]);
                cmdImport.setForeground (colores[4][1]);
                cmdImport.setBackground (colores[4][2]);
                cmdImport.setFont (fBoton);
                cmdImport.addActionListener (this);
                cmdImport.addKeyListener (this);
                if (id == 0) {
                    cmdImport.setMnemonic ('I');
                } else if (id == 1) {
                    cmdImport.setMnemonic ('I');
                }
                // Botón Cancelar
                r[4].gridx++;
                p[4].add (cmdCan = new GuiBoton (BOT_GUI[6][id]), r[4]);
                cmdCan.setForeground (colores[4][1]);
                cmdCan.setBackground (colores[4][2]);
                cmdCan.setFont (fBoton);
                cmdCan.addActionListener (this);
                cmdCan.addKeyListener (this);
                if (id == 0) {
                    cmdCan.setMnemonic ('C');
                } else if (id == 1) {
                    cmdCan.setMnemonic ('C');
                }
                // Botón Ayuda
                r[4].gridx++;
                p[4].add (cmdAyu = new GuiBoton (BOT_GUI[7][id]), r[4]);
                cmdAyu.setForeground (colores[4][1]);
                cmdAyu.setBackground (colores[4][2]);
                cmdAyu.setFont (fBoton);
                cmdAyu.addActionListener (this);
                cmdAyu.addKeyListener (this);
                if (id == 0) {
                    cmdAyu.setMnemonic ('y');
                } else if (id == 1) {
                    cmdAyu.setMnemonic ('H');
                }
                // Botón Salir
                r[4].gridx++;
                p[4].add (cmdSal = new GuiBoton (BOT_GUI[8][id]), r[4]);
                cmdSal.setForeground (colores[4][1]);
                cmdSal.setBackground (colores[4][2]);
                cmdSal.setFont (fBoton);
                cmdSal.addActionListener (this);
                cmdSal.addKeyListener (this);
                if (id == 0) {
                    cmdSal.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSal.setMnemonic ('E');
                }
                break;
            case 8:             // Imprimir, Ayuda, Salir
                // Botón Imprimir
                p[4].add (cmdImp = new GuiBoton (BOT_GUI[12][id]), r[4]);
                cmdImp.setForeground (colores[4][1]);
                cmdImp.setBackground (colores[4][2]);
                cmdImp.setFont (fBoton);
                cmdImp.addActionListener (this);
                cmdImp.addKeyListener (this);
                if (id == 0) {
                    cmdImp.setMnemonic ('I');
                } else if (id == 1) {
                    cmdImp.setMnemonic ('P');
                }
                // Botón Ayuda
                r[4].gridx++;
                p[4].add (cmdAyu = new GuiBoton (BOT_GUI[7][id]), r[4]);
                cmdAyu.setForeground (colores[4][1]);
                cmdAyu.setBackground (colores[4][2]);
                cmdAyu.setFont (fBoton);
                cmdAyu.addActionListener (this);
                cmdAyu.addKeyListener (this);
                if (id == 0) {
                    cmdAyu.setMnemonic ('y');
                } else if (id == 1) {
                    cmdAyu.setMnemonic ('H');
                }
                // Botón Salir
                r[4].gridx++;
                p[4].add (cmdSal = new GuiBoton (BOT_GUI[8][id]), r[4]);
                cmdSal.setForeground (colores[4][1]);
                cmdSal.setBackground (colores[4][2]);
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
            case 9:             // Agregar, Modificar, Eliminar, Seleccionar todo, Ayuda, Salir
            case 12:
                // Botón Agregar
                p[4].add (cmdAgr = new GuiBoton (BOT_GUI[1][id]), r[4]);
                cmdAgr.setForeground (colores[4][1]);
                cmdAgr.setBackground (colores[4][2]);
                cmdAgr.setFont (fBoton);
                cmdAgr.addActionListener (this);
                cmdAgr.addKeyListener (this);
                if (id == 0) {
                    cmdAgr.setMnemonic ('A');
                } else if (id == 1) {
                    cmdAgr.setMnemonic ('A');
                }
                // Botón Modificar
                r[4].gridx++;
                p[4].add (cmdMod = new GuiBoton (BOT_GUI[2][id]), r[4]);
                cmdMod.setForeground (colores[4][1]);
                cmdMod.setBackground (colores[4][2]);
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
                r[4].gridx++;
                p[4].add (cmdEli = new GuiBoton (BOT_GUI[3][id]), r[4]);
                cmdEli.setForeground (colores[4][1]);
                cmdEli.setBackground (colores[4][2]);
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
                r[4].gridx++;
                p[4].add (cmdTod = new GuiBoton (BOT_GUI[4][id]), r[4]);
                cmdTod.setForeground (colores[4][1]);
                cmdTod.setBackground (colores[4][2]);
                cmdTod.setFont (fBoton);
                cmdTod.addActionListener (this);
                cmdTod.addKeyListener (this);
                if (id == 0) {
                    cmdTod.setMnemonic ('T');
                } else if (id == 1) {
                    cmdTod.setMnemonic ('l');
                }
                // Botón Ayuda
                r[4].gridx++;
                p[4].add (cmdAyu = new GuiBoton (BOT_GUI[7][id]), r[4]);
                cmdAyu.setForeground (colores[4][1]);
                cmdAyu.setBackground (colores[4][2]);
                cmdAyu.setFont (fBoton);
                cmdAyu.addActionListener (this);
                cmdAyu.addKeyListener (this);
                if (id == 0) {
                    cmdAyu.setMnemonic ('y');
                } else if (id == 1) {
                    cmdAyu.setMnemonic ('H');
                }
                // Botón Salir
                r[4].gridx++;
                p[4].add (cmdSal = new GuiBoton (BOT_GUI[8][id]), r[4]);
                cmdSal.setForeground (colores[4][1]);
                cmdSal.setBackground (colores[4][2]);
                cmdSal.setFont (fBoton);
                cmdSal.addActionListener (this);
                cmdSal.addKeyListener (this);
                if (id == 0) {
                    cmdSal.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSal.setMnemonic ('E');
                }
                break;
            case 10:            // Si, No
                // Botón Si
                p[4].add (cmdSi = new GuiBoton (BOT_GUI[10][id]), r[4]);
                cmdSi.setForeground (colores[4][1]);
                cmdSi.setBackground (colores[4][2]);
                cmdSi.setFont (fBoton);
                cmdSi.addActionListener (this);
                cmdSi.addKeyListener (this);
                if (id == 0) {
                    cmdSi.setMnemonic ('S');
                } else if (id == 1) {
                    cmdSi.setMnemonic ('Y');
                }
                // Botón No
                r[4].gridx++;
                // Index 11 of BOT_GUI is the No label. With id 0 the Sí button uses S, which is
                // free here because this layout has no Salir.
                p[4].add (cmdNo = new GuiBoton (BOT_GUI[11][id]), r[4]);
                cmdNo.setForeground (colores[4][1]);
                cmdNo.setBackground (colores[4][2]);
                cmdNo.setFont (fBoton);
                cmdNo.addActionListener (this);
                cmdNo.addKeyListener (this);
                if (id == 0) {
                    cmdNo.setMnemonic ('N');
                } else if (id == 1) {
                    cmdNo.setMnemonic ('N');
                }
                break;
            case 11:            // Siguiente, Salir
                // Botón Siguiente
                p[4].add (cmdSig = new GuiBoton (BOT_GUI[13][id]), r[4]);
                cmdSig.setForeground (colores[4][1]);
                cmdSig.setBackground (colores[4][2]);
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
                r[4].gridx++;
                // This is the last case, so the switch ends here without a break.
                p[4].add (cmdSal = new GuiBoton (BOT_GUI[8][id]), r[4]);
                cmdSal.setForeground (colores[4][1]);
                cmdSal.setBackground (colores[4][2]);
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

}
