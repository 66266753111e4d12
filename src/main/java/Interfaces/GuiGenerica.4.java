package Interfaces;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Dialog that routes every button press through actionPerformed: the action command is matched
 * case-insensitively against the label row BOT_GUI[k][idxIdioma], and parGenerales[1] (the submenu
 * type) then picks which reflective handler, if any, runs.
 */
public class GuiGenerica extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener
{
    JFrame f;
    /**
     * Column of BOT_GUI used for label matching. It is static, so changing it changes the matching
     * language for every open GuiGenerica at once.
     */
    public static int idxIdioma = 0;
    //object acciones = [panel][objeto][evento]
    private String[][][] objAcciones = null;
    //parGenerales = [operacion][tipoSubMenu][nroDetalle][codProg][ayuda][numFor]
    private String[] parGenerales = null;
    /**
     * Reflective handlers indexed the same way as objAcciones, [panel][action]: panel 3 holds the
     * record-navigation actions and panel 4 the button actions. The first dimension is 5, so
     * panels 0..4 are valid and any index of 40 or more throws.
     */
    private Method metodo[][] = new Method[5][40];
    /**
     * True while a new record is being entered; it is set by the add branch and cleared by save,
     * modify, delete and cancel.
     */
    public boolean agrega;
    private GuiBoton[][] boton;
    public GuiBoton cmdCan;
    public GuiBoton cmdSal;
    public GuiBoton cmdAgr;
    public GuiBoton cmdMod;
    public GuiBoton cmdEli;
    public GuiBoton cmdTod;
    public GuiBoton cmdGua;
    public GuiBoton cmdInicio;
    public GuiBoton cmdAnterior;
    public GuiBoton cmdPosterior;
    public GuiBoton cmdFin;
    /**
     * Number of active entries per panel in boton; actionPerformed reads only index 2.
     */
    private int cantBoton[] = new int[4];

    public void actionPerformed(ActionEvent ae)
    {
        try
        {
            // parGenerales[1] is parsed on every branch. A null or non-numeric value throws
            // NumberFormatException before any handler runs, and the outermost catch then only
            // prints the stack trace.
            if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[0][idxIdioma]))
            {
                // parGenerales[1] = tipo de submenu
                switch (Integer.parseInt(parGenerales[1]))
                {
                    // For this submenu type the button just closes the dialog, with no handler
                    // called.
                    case 1:
                        setVisible(false);
                        dispose();
                        break;
                    case 2:
                        {
                            int pan = 4;
                            int ind = 0;
                            // Each guard checks objAcciones, the panel row and the action entry,
                            // but not metodo[pan][ind]. A configured action with no resolved
                            // Method throws NullPointerException, which lands in the generic
                            // catch.
                            if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                            {
                                try
                                {
                                    // Every reflective handler gets (dialog, parGenerales[2]
                                    // parsed as Integer, third field of the action entry). The
                                    // target method's parameters must match this shape, or invoke
                                    // throws IllegalArgumentException.
                                    Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                    // The receiver is this, so the Method must be declared on this
                                    // class or a superclass of it, or be static.
                                    metodo[pan][ind].invoke(this, argumento);
                                }
                                catch (java.lang.reflect.InvocationTargetException ex)
                                {
                                    // The InvocationTargetException is printed without its cause,
                                    // so the handler's own exception and stack trace are lost.
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                }
                                catch (IllegalAccessException ex)
                                {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                }
                                catch (Exception ex)
                                {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                    // This is the only handler catch that prints a stack trace.
                                    ex.printStackTrace();
                                }
                            }
                            break;
                        }
                    case 3:
                    case 4:
                    case 5:
                    case 12:
                        {
                            int pan = 4;
                            int ind = 0;
                            if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                            {
                                try
                                {
                                    Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                    metodo[pan][ind].invoke(this, argumento);
                                }
                                catch (java.lang.reflect.InvocationTargetException ex)
                                {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                }
                                catch (IllegalAccessException ex)
                                {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                }
                                catch (Exception ex)
                                {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                }
                            }
                            break;
                        }
                    default:
                        break;
                }
            }
            else
                if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[1][idxIdioma]))
                {
                    switch (Integer.parseInt(parGenerales[1]))
                    {
                        case 9:
                            {
                                // Entering add mode: only save and cancel stay enabled, which
                                // blocks navigation and other edits until one of them ends the
                                // mode.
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
                                // The fields are cleared before the focus moves and before the add
                                // handler runs, so the handler sees an empty form.
                                vaciarInterface();
                                hacerFoco(2, 0);
                                int pan = 4;
                                int ind = 0;
                                if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                {
                                    try
                                    {
                                        Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                        metodo[pan][ind].invoke(this, argumento);
                                    }
                                    catch (java.lang.reflect.InvocationTargetException ex)
                                    {
                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                    }
                                    catch (IllegalAccessException ex)
                                    {
                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                    }
                                    catch (Exception ex)
                                    {
                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                    }
                                }
                                break;
                            }
                        default:
                            break;
                    }
                }
                else
                    if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[2][idxIdioma]))
                    {
                        switch (Integer.parseInt(parGenerales[1]))
                        {
                            case 9:
                                {
                                    // Leaving add mode before the handler is invoked means the
                                    // handler always sees agrega == false.
                                    agrega = false;
                                    int pan = 4;
                                    int ind = 1;
                                    if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                    {
                                        try
                                        {
                                            Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                            metodo[pan][ind].invoke(this, argumento);
                                        }
                                        catch (java.lang.reflect.InvocationTargetException ex)
                                        {
                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                        }
                                        catch (IllegalAccessException ex)
                                        {
                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                        }
                                        catch (Exception ex)
                                        {
                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                        }
                                    }
                                    hacerFoco(2, 0);
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                    else
                        if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[3][idxIdioma]))
                        {
                            switch (Integer.parseInt(parGenerales[1]))
                            {
                                case 5:
                                case 6:
                                    {
                                        int pan = 4;
                                        int ind = 1;
                                        if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                        {
                                            try
                                            {
                                                Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                metodo[pan][ind].invoke(this, argumento);
                                            }
                                            catch (java.lang.reflect.InvocationTargetException ex)
                                            {
                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                            }
                                            catch (IllegalAccessException ex)
                                            {
                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                            }
                                            catch (Exception ex)
                                            {
                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                            }
                                        }
                                        // The form is cleared after the handler returns, so the
                                        // handler can still read the current field values.
                                        vaciarInterface();
                                        break;
                                    }
                                case 9:
                                    {
                                        agrega = false;
                                        int pan = 4;
                                        // For submenu type 9 this button uses action 2, while
                                        // types 5 and 6 use action 1 for the same label.
                                        int ind = 2;
                                        if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                        {
                                            try
                                            {
                                                Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                metodo[pan][ind].invoke(this, argumento);
                                            }
                                            catch (java.lang.reflect.InvocationTargetException ex)
                                            {
                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                            }
                                            catch (IllegalAccessException ex)
                                            {
                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                            }
                                            catch (Exception ex)
                                            {
                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                            }
                                        }
                                        vaciarInterface();
                                        hacerFoco(2, 0);
                                        break;
                                    }
                                default:
                                    break;
                            }
                        }
                        else
                            if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[4][idxIdioma]))
                            {
                                switch (Integer.parseInt(parGenerales[1]))
                                {
                                    case 9:
                                        {
                                            int pan = 4;
                                            int ind = 3;
                                            if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                            {
                                                try
                                                {
                                                    Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                    metodo[pan][ind].invoke(this, argumento);
                                                }
                                                catch (java.lang.reflect.InvocationTargetException ex)
                                                {
                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                }
                                                catch (IllegalAccessException ex)
                                                {
                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                }
                                                catch (Exception ex)
                                                {
                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                }
                                            }
                                            break;
                                        }
                                    default:
                                        break;
                                }
                            }
                            else
                                if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[5][idxIdioma]))
                                {
                                    switch (Integer.parseInt(parGenerales[1]))
                                    {
                                        case 6:
                                        case 7:
                                            {
                                                int pan = 4;
                                                int ind = 0;
                                                if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                {
                                                    try
                                                    {
                                                        Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                        metodo[pan][ind].invoke(this, argumento);
                                                    }
                                                    catch (java.lang.reflect.InvocationTargetException ex)
                                                    {
                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                    }
                                                    catch (IllegalAccessException ex)
                                                    {
                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                    }
                                                    catch (Exception ex)
                                                    {
                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                    }
                                                }
                                                break;
                                            }
                                        case 9:
                                            // Cancel does something here only while adding.
                                            // Outside add mode it leaves the buttons and state as
                                            // they are.
                                            if (agrega)
                                            {
                                                // Leaving add mode restores every button except
                                                // save, including modify and delete.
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
                                                agrega = false;
                                                // The cancel path reads from panel 3 (action 0), not
                                                // panel 4, unlike the other button branches.
                                                int pan = 3;
                                                int ind = 0;
                                                if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                {
                                                    try
                                                    {
                                                        Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                        metodo[pan][ind].invoke(this, argumento);
                                                    }
                                                    catch (java.lang.reflect.InvocationTargetException ex)
                                                    {
                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                    }
                                                    catch (IllegalAccessException ex)
                                                    {
                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                    }
                                                    catch (Exception ex)
                                                    {
                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                    }
                                                }
                                                hacerFoco(2, 0);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                else
                                    if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[6][idxIdioma]))
                                    {
                                        switch (Integer.parseInt(parGenerales[1]))
                                        {
                                            case 6:
                                            case 7:
                                                {
                                                    int pan = 4;
                                                    int ind = 2;
                                                    if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                    {
                                                        try
                                                        {
                                                            Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                            metodo[pan][ind].invoke(this, argumento);
                                                        }
                                                        catch (java.lang.reflect.InvocationTargetException ex)
                                                        {
                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                        }
                                                        catch (IllegalAccessException ex)
                                                        {
                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                        }
                                                        catch (Exception ex)
                                                        {
                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                        }
                                                    }
                                                    break;
                                                }
                                            case 9:
                                                {
                                                    cmdGua.setEnabled(false);
                                                    cmdCan.setEnabled(true);
                                                    cmdAgr.setEnabled(true);
                                                    // Modify and delete stay disabled until a record is
                                                    // selected through the navigation buttons, which
                                                    // re-enable them for submenu type 9.
                                                    cmdMod.setEnabled(false);
                                                    cmdEli.setEnabled(false);
                                                    cmdTod.setEnabled(true);
                                                    cmdSal.setEnabled(true);
                                                    cmdInicio.setEnabled(true);
                                                    cmdAnterior.setEnabled(true);
                                                    cmdPosterior.setEnabled(true);
                                                    cmdFin.setEnabled(true);
                                                    agrega = false;
                                                    vaciarInterface();
                                                    int pan = 3;
                                                    int ind = 1;
                                                    if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                    {
                                                        try
                                                        {
                                                            Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                            metodo[pan][ind].invoke(this, argumento);
                                                        }
                                                        catch (java.lang.reflect.InvocationTargetException ex)
                                                        {
                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                        }
                                                        catch (IllegalAccessException ex)
                                                        {
                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                        }
                                                        catch (Exception ex)
                                                        {
                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                        }
                                                    }
                                                    hacerFoco(2, 0);
                                                    break;
                                                }
                                            default:
                                                break;
                                        }
                                    }
                                    else
                                        if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[7][idxIdioma]))
                                        {
                                            // parGenerales[4] = pagina de ayuda
                                            try
                                            {
                                                // The help page is opened only for a non-empty
                                                // parGenerales[4]; any exception while opening it is
                                                // dropped silently.
                                                if ((parGenerales[4] != null) && (parGenerales[4].length() > 0))
                                                {
                                                    new GuiBrowser(f, parGenerales[4], idxIdioma);
                                                }
                                            }
                                            catch (Exception e)
                                            {}
                                        }
                                        else
                                            if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[8][idxIdioma]))
                                            {
                                                // The dialog is hidden before the exit handler runs
                                                // and disposed after it, whatever happens in
                                                // between; only NumberFormatException from parsing
                                                // parGenerales[1] skips dispose.
                                                setVisible(false);
                                                switch (Integer.parseInt(parGenerales[1]))
                                                {
                                                    case 3:
                                                    case 2:
                                                    case 9:
                                                        int pan = 4;
                                                        int ind = 1;
                                                        // Submenu type 9 uses exit action 4, while types 2
                                                        // and 3 use action 1.
                                                        if (Integer.parseInt(parGenerales[1]) == 9)
                                                            ind = 4;

                                                        try
                                                        {
                                                            if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                            {
                                                                try
                                                                {
                                                                    Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                    metodo[pan][ind].invoke(this, argumento);
                                                                }
                                                                catch (java.lang.reflect.InvocationTargetException ex)
                                                                {
                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                }
                                                                catch (IllegalAccessException ex)
                                                                {
                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                }
                                                                catch (Exception ex)
                                                                {
                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                }
                                                            }
                                                        }
                                                        catch (Exception exx)
                                                        {
                                                            // This outer catch sees only exceptions thrown
                                                            // outside the inner try, such as indexing
                                                            // objAcciones beyond its bounds.
                                                            System.out.println("Error al intentar ejecutar boton de indice " + ind);
                                                        }
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                dispose();
                                            }
                                            else
                                                if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[9][idxIdioma]))
                                                {
                                                    switch (Integer.parseInt(parGenerales[1]))
                                                    {
                                                        case 7:
                                                            {
                                                                int pan = 4;
                                                                int ind = 1;
                                                                if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                {
                                                                    try
                                                                    {
                                                                        Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                        metodo[pan][ind].invoke(this, argumento);
                                                                    }
                                                                    catch (java.lang.reflect.InvocationTargetException ex)
                                                                    {
                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                    }
                                                                    catch (IllegalAccessException ex)
                                                                    {
                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                    }
                                                                    catch (Exception ex)
                                                                    {
                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                    }
                                                                }
                                                                break;
                                                            }
                                                        default:
                                                            break;
                                                    }
                                                }
                                                else
                                                    if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[10][idxIdioma]))
                                                    {
                                                        switch (Integer.parseInt(parGenerales[1]))
                                                        {
                                                            case 10:
                                                                {
                                                                    int pan = 4;
                                                                    int ind = 0;
                                                                    if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                    {
                                                                        try
                                                                        {
                                                                            Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                            metodo[pan][ind].invoke(this, argumento);
                                                                        }
                                                                        catch (java.lang.reflect.InvocationTargetException ex)
                                                                        {
                                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                        }
                                                                        catch (IllegalAccessException ex)
                                                                        {
                                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                        }
                                                                        catch (Exception ex)
                                                                        {
                                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                        }
                                                                    }
                                                                    break;
                                                                }
                                                            default:
                                                                break;
                                                        }
                                                    }
                                                    else
                                                        if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[11][idxIdioma]))
                                                        {
                                                            switch (Integer.parseInt(parGenerales[1]))
                                                            {
                                                                case 10:
                                                                    {
                                                                        int pan = 4;
                                                                        int ind = 1;
                                                                        if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                        {
                                                                            try
                                                                            {
                                                                                Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                                metodo[pan][ind].invoke(this, argumento);
                                                                            }
                                                                            catch (java.lang.reflect.InvocationTargetException ex)
                                                                            {
                                                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                            }
                                                                            catch (IllegalAccessException ex)
                                                                            {
                                                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                            }
                                                                            catch (Exception ex)
                                                                            {
                                                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                            }
                                                                        }
                                                                        break;
                                                                    }
                                                                default:
                                                                    break;
                                                            }
                                                        }
                                                        else
                                                            if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[12][idxIdioma]))
                                                            {
                                                                switch (Integer.parseInt(parGenerales[1]))
                                                                {
                                                                    case 8:
                                                                        {
                                                                            int pan = 4;
                                                                            int ind = 0;
                                                                            if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                            {
                                                                                try
                                                                                {
                                                                                    Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                                    metodo[pan][ind].invoke(this, argumento);
                                                                                }
                                                                                catch (java.lang.reflect.InvocationTargetException ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                                catch (IllegalAccessException ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                                catch (Exception ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                            }
                                                                            break;
                                                                        }
                                                                    case 12:
                                                                        {
                                                                            int pan = 4;
                                                                            int ind = 1;
                                                                            if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                            {
                                                                                try
                                                                                {
                                                                                    Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                                    metodo[pan][ind].invoke(this, argumento);
                                                                                }
                                                                                catch (java.lang.reflect.InvocationTargetException ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                                catch (IllegalAccessException ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                                catch (Exception ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                            }
                                                                            break;
                                                                        }
                                                                    default:
                                                                        break;
                                                                }
                                                            }
                                                            else
                                                                if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[13][idxIdioma]))
                                                                {
                                                                    switch (Integer.parseInt(parGenerales[1]))
                                                                    {
                                                                        case 11:
                                                                            {
                                                                                int pan = 4;
                                                                                int ind = 0;
                                                                                if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                                {
                                                                                    try
                                                                                    {
                                                                                        Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                                        metodo[pan][ind].invoke(this, argumento);
                                                                                    }
                                                                                    catch (java.lang.reflect.InvocationTargetException ex)
                                                                                    {
                                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                    }
                                                                                    catch (IllegalAccessException ex)
                                                                                    {
                                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                    }
                                                                                    catch (Exception ex)
                                                                                    {
                                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                    }
                                                                                }
                                                                                break;
                                                                            }
                                                                        default:
                                                                            break;
                                                                    }
                                                                }
                                                                else
                                                                    if (ae.getActionCommand().equalsIgnoreCase("|<"))
                                                                    { // botones de desplazamiento de registro
                                                                        try
                                                                        {
                                                                            int pan = 3;
                                                                            int ind = 2;
                                                                            if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                            {
                                                                                try
                                                                                {
                                                                                    Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                                    metodo[pan][ind].invoke(this, argumento);
                                                                                }
                                                                                catch (java.lang.reflect.InvocationTargetException ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                                catch (IllegalAccessException ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                                catch (Exception ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                            }
                                                                            // After navigating in type 9, modify and delete are
                                                                            // enabled even if the handler failed, because every
                                                                            // handler exception is caught before this point.
                                                                            if (Integer.parseInt(parGenerales[1]) == 9)
                                                                            {
                                                                                cmdMod.setEnabled(true);
                                                                                cmdEli.setEnabled(true);
                                                                            }


                                                                        }
                                                                        catch (Exception e)
                                                                        {
                                                                            // Reached only by exceptions escaping the inner try,
                                                                            // such as a panel 3 row shorter than the index used.
                                                                            System.out.println("Faltan definir metodos en botones");
                                                                        }
                                                                    }
                                                                    else
                                                                        if (ae.getActionCommand().equalsIgnoreCase("<"))
                                                                        {
                                                                            try
                                                                            {
                                                                                int pan = 3;
                                                                                int ind = 3;
                                                                                if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                                {
                                                                                    try
                                                                                    {
                                                                                        Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                                        metodo[pan][ind].invoke(this, argumento);
                                                                                    }
                                                                                    catch (java.lang.reflect.InvocationTargetException ex)
                                                                                    {
                                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                    }
                                                                                    catch (IllegalAccessException ex)
                                                                                    {
                                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                    }
                                                                                    catch (Exception ex)
                                                                                    {
                                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                    }
                                                                                }
                                                                                if (Integer.parseInt(parGenerales[1]) == 9)
                                                                                {
                                                                                    cmdMod.setEnabled(true);
                                                                                    cmdEli.setEnabled(true);
                                                                                }

                                                                            }
                                                                            catch (Exception e)
                                                                            {
                                                                                System.out.println("Faltan definir metodos en botones");
                                                                            }
                                                                        }
                                                                        else
                                                                            if (ae.getActionCommand().equalsIgnoreCase(">|"))
                                                                            {
                                                                                try
                                                                                {
                                                                                    int pan = 3;
                                                                                    int ind = 5;
                                                                                    if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                                    {
                                                                                        try
                                                                                        {
                                                                                            Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                                            metodo[pan][ind].invoke(this, argumento);
                                                                                        }
                                                                                        catch (java.lang.reflect.InvocationTargetException ex)
                                                                                        {
                                                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                        }
                                                                                        catch (IllegalAccessException ex)
                                                                                        {
                                                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                        }
                                                                                        catch (Exception ex)
                                                                                        {
                                                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                        }
                                                                                    }
                                                                                    if (Integer.parseInt(parGenerales[1]) == 9)
                                                                                    {
                                                                                        cmdMod.setEnabled(true);
                                                                                        cmdEli.setEnabled(true);
                                                                                    }

                                                                                }
                                                                                catch (Exception e)
                                                                                {
                                                                                    System.out.println("Faltan definir metodos en botones");
                                                                                }
                                                                            }
                                                                            else
                                                                                if (ae.getActionCommand().equalsIgnoreCase(">"))
                                                                                {
                                                                                    try
                                                                                    {
                                                                                        int pan = 3;
                                                                                        int ind = 4;
                                                                                        if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                                        {
                                                                                            try
                                                                                            {
                                                                                                Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                                                metodo[pan][ind].invoke(this, argumento);
                                                                                            }
                                                                                            catch (java.lang.reflect.InvocationTargetException ex)
                                                                                            {
                                                                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                            }
                                                                                            catch (IllegalAccessException ex)
                                                                                            {
                                                                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                            }
                                                                                            catch (Exception ex)
                                                                                            {
                                                                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                            }
                                                                                        }
                                                                                        if (Integer.parseInt(parGenerales[1]) == 9)
                                                                                        {
                                                                                            cmdMod.setEnabled(true);
                                                                                            cmdEli.setEnabled(true);
                                                                                        }

                                                                                    }
                                                                                    catch (Exception e)
                                                                                    {
                                                                                        System.out.println("Faltan definir metodos en botones");
                                                                                    }
                                                                                }

            // botones propios del panel 2, resueltos por reflexion
            int pan = 2;
            // This loop runs after the whole if/else chain, so every command, including the fixed
            // labels and the record-navigation arrows, is also compared against the panel 2 button
            // names. A panel 2 button whose name equals one of those labels fires both handlers.
            for (int indice = 0; indice < cantBoton[pan]; indice++)
            {
                try
                {
                    // A null slot in boton[pan] or a null nombre raises NullPointerException here.
                    // The exception is caught per iteration, so the remaining buttons are still
                    // checked.
                    if (ae.getActionCommand().equalsIgnoreCase(boton[pan][indice].nombre))
                    {
                        // The same pattern yields at most one invocation per matching entry.
                        // Duplicate names in boton[2] call every matching method, in index order.
                        Object[] arg = {this, boton[pan][indice].parametro};
                        Class[] args = {GuiGenerica.class, String.class};
                        // The target method is looked up on each press with the exact signature
                        // (GuiGenerica, String). A method declared with any other parameter types
                        // throws NoSuchMethodException, which the generic catch below prints
                        // before the loop moves on to the next button.
                        Method metodoBoton = Class.forName(boton[pan][indice].clase).getDeclaredMethod(boton[pan][indice].metodo, args);
                        // The instance passed is this, which is ignored only when the target
                        // method is static. For an instance method of a class this dialog is not
                        // an instance of, invoke throws IllegalArgumentException.
                        metodoBoton.invoke(this, arg);
                    }
                }
                catch (NullPointerException ex)
                {
                    ex.printStackTrace();
                }
                catch (Exception ex)
                {
                    System.out.println(ex);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    } //actionPerformed

}
