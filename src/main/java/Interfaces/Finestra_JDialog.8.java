package Interfaces;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import javax.swing.JDialog;

public class Finestra_JDialog extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener, PropertyChangeListener {
    public int id = 0;
    public GuiBoton cmdMod;
    public GuiBoton cmdEli;
    public boolean agrega;
    private int tipoBotonera = 0;
    private HashMap<String,Object> objetos = new HashMap<String,Object>();					//Listado de objetos provistos por el usuario
    private HashMap<String,Object[]> acciones                                               //Listado de eventos asociados a los objetos presentes en la ventana
                                    = new HashMap<String,Object[]>();
    private HashMap<Object,Object[]> accionesDeTeclasSobreVentanas                           //Listado de acciones asociadas a codigos de teclas
                                    = new HashMap<Object,Object[]>();

    //Obtener el foco
    public void focusGained(FocusEvent e) {
        try {
            // A failed cast means the source is of another type; the exception is caught so each
            // field type can be tried in turn.
            GuiTextField txt = (GuiTextField)e.getSource();
            if (txt != null) {
                txt.selectAll();
                txt = null;
            }
        } catch (ClassCastException ex) {}
        try {
            GuiTextArea txt = (GuiTextArea)e.getSource();
            if (txt != null) {
                txt.selectAll();
                txt = null;
            }
        } catch (ClassCastException ex) {}
    }
    //Salida del foco
    public void focusLost(FocusEvent e) {
        if (objetos != null)
        {
            Iterator it = objetos.keySet().iterator();
            boolean sigue = true;
            // Only the first registered object that matches the source is handled; HashMap order
            // decides which one when several match.
            while (it.hasNext() && sigue)
            {
                String clave = it.next().toString();
                Object obj = objetos.get(clave);
                // A calendar field does not raise focus events itself; its inner editor component
                // does, so the source is matched against that editor as well as against the
                // registered object.
                if (obj.equals(e.getSource()) || (obj.getClass() == GuiTextFieldCalendario.class  && ((GuiTextFieldCalendario)obj).getDateEditor().getUiComponent().equals(e.getSource())))
                {
                    sigue = false;
                    try
                    {
                        //Realizar la verificacion
                        if (acciones.get(clave) != null)
                        {
                            // An empty or null class name in slot 0 disables the focus handler for
                            // that object.
                            if (acciones.get(clave)[0] != null && ((String)acciones.get(clave)[0]).length() > 0)
                            {
                                Object[] argumento = { this, clave, acciones.get(clave)[2] };

                                Class[] argumentos = new Class[] { Finestra_JDialog.class, String.class, Object.class };
                                // The handler is looked up by name with the fixed signature
                                // (Finestra_JDialog, String, Object); a method with any other
                                // parameter types gives NoSuchMethodException, which the last
                                // catch only prints.
                                Method ejecuta = Class.forName((String)acciones.get(clave)[0]).getDeclaredMethod((String)acciones.get(clave)[1], argumentos);
                                // The window is passed as the target object; for a static handler
                                // it is ignored, while an instance method of another class would
                                // fail with IllegalArgumentException, which is only printed.
                                ejecuta.invoke(this, argumento);
                            }
                        }
                    } catch(java.lang.reflect.InvocationTargetException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch(IllegalAccessException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch (Exception ex) {
                        System.out.println(ex);
                    }
                    // For button layouts 9 and 12 outside add mode, leaving any registered field
                    // enables modify and delete, even when no action is registered or the action
                    // failed.
                    if ((tipoBotonera == 9 || tipoBotonera == 12) && agrega == false)
                    {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }
                }
            }
        }
    }

    //Cambio de valor en el item seleccionado de un JComboBox
    private int itemChanged = 0;
    public void itemStateChanged(ItemEvent e) {
        itemChanged++;
        boolean sigue = true;
        Iterator it = objetos.keySet().iterator();
        //recorrer los objetos definidos
        while (it.hasNext() && sigue)
        {
            String clave = it.next().toString();
            Object obj = objetos.get(clave);
            if (obj.equals(e.getSource()))
            {
                sigue = false;
                // itemStateChanged fires twice for one combo selection change (deselect then
                // select), so the handler runs only on every second event and then resets the
                // counter. The counter is shared by all objects in the window, so events from
                // other sources shift this count.
                if (obj instanceof GuiCombo && itemChanged == 2)
                {
                    itemChanged = 0;
                    try
                    {
                        if (acciones.get(clave) !=  null)
                        {
                            // Combo handlers use slots 3 and 4 (class and method) and slot 5
                            // (argument) of the action entry, while focus, check box and property
                            // handlers use slots 0, 1 and 2; a combo entry therefore needs at
                            // least six elements.
                            if (((String)acciones.get(clave)[3]).length() > 0 && ((String)acciones.get(clave)[4]).length() > 0)
                            {
                                Object[] argumento = { this, clave, acciones.get(clave)[5] };
                                Class[] argumentos = new Class[] { Finestra_JDialog.class, String.class, Object.class };
                                Method ejecuta = Class.forName((String)acciones.get(clave)[3]).getDeclaredMethod((String)acciones.get(clave)[4], argumentos);
                                ejecuta.invoke(this, argumento);
                            }
                        }
                    } catch(java.lang.reflect.InvocationTargetException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch(IllegalAccessException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch (Exception ex) {
                        System.out.println(ex);
                    }
                }
                else if (obj instanceof GuiCheckBox)
                {
                    itemChanged = 0;
                    try
                    {
                        if (acciones.get(clave) !=  null)
                        {
                            // A check box entry with a null class or method name throws
                            // NullPointerException on length(), which the last catch prints.
                            if (((String)acciones.get(clave)[0]).length() > 0 && ((String)acciones.get(clave)[1]).length() > 0)
                            {
                                Object[] argumento = { this, clave, acciones.get(clave)[2] };
                                Class[] argumentos = new Class[] { Finestra_JDialog.class, String.class, Object.class };
                                Method ejecuta = Class.forName((String)acciones.get(clave)[0]).getDeclaredMethod((String)acciones.get(clave)[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            }
                        }
                    } catch(java.lang.reflect.InvocationTargetException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch(IllegalAccessException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch (Exception ex) {
                        System.out.println(ex);
                    }
                }
            }
        }
    }

    //Presionado de teclas
    public void keyTyped(KeyEvent e) {
        ;
    }
    public void keyPressed(KeyEvent e) {
        // Enter on a button presses it by its label; on a text, password, combo or check box field
        // it moves focus to the next component instead.
        if (e.getKeyCode() == 10)	//Enter
        {
            //Boton
            String texto = "";
            try
            {
                GuiBoton bto = (GuiBoton)e.getSource();
                texto = bto.getText();
            }
            catch (ClassCastException ex) {}
            // A button with an empty label falls through to the focus transfer branch, which does
            // nothing for a button.
            if (texto.length() > 0)
            {
                setBotonPresionar(texto);
                GuiBoton bto = null;
            }
            else
            {
                try
                {
                    GuiTextField txt = (GuiTextField)e.getSource();
                    if (txt != null)
                    {
                        ((GuiTextField)e.getSource()).transferFocus();
                        txt = null;
                    }
                }catch (ClassCastException ex) {}
                try
                {
                    GuiPasswordField txt = (GuiPasswordField)e.getSource();
                    if (txt != null)
                    {
                        ((GuiPasswordField)e.getSource()).transferFocus();
                        txt = null;
                    }
                }catch (ClassCastException ex) {}
                try
                {
                    GuiCombo cbo = (GuiCombo)e.getSource();
                    if (cbo != null)
                    {
                        ((GuiCombo)e.getSource()).transferFocus();
                        cbo = null;
                    }
                }catch (ClassCastException ex) {}
                try
                {
                    GuiCheckBox chk = (GuiCheckBox)e.getSource();
                    if (chk != null)
                    {
                        ((GuiCheckBox)e.getSource()).transferFocus();
                        chk = null;
                    }
                }catch (ClassCastException ex) {}
            }
        }
        else if (e.getKeyCode() == 112)  //F1
        {
            try
            {
                // F1 presses the button whose label is in row 7 for this window's id; an id
                // outside that row's range throws, and the exception is ignored.
                setBotonPresionar(BOT_GUI[7][id]);
            }catch (Exception ex) {}
        }
        else if (e.getKeyCode() == 113)  //F2
        {
            try
            {
                GuiTextField txt = (GuiTextField)e.getSource();
                if (txt != null)
                {
                    ((GuiTextField)e.getSource()).selectAll();
                    txt = null;
                }
            }
            catch (ClassCastException ex) {}
            try
            {
                GuiPasswordField txt = (GuiPasswordField)e.getSource();
                if (txt != null)
                {
                    ((GuiPasswordField)e.getSource()).selectAll();
                    txt = null;
                }
            }
            catch (ClassCastException ex) {}
        } else {
            // Pulsar acciones de teclas capturados en las ventanas
            if (accionesDeTeclasSobreVentanas != null && accionesDeTeclasSobreVentanas.containsKey(e.getKeyCode())) {
                // Keys are boxed Integer codes, matching the autoboxed int put by
                // setVentanaListenerTecla.
                Object[] configAccion = accionesDeTeclasSobreVentanas.get(e.getKeyCode());
                String clase = (configAccion.length > 0 && configAccion[0] != null) ? configAccion[0].toString() : "";
                String metodo = (configAccion.length > 1 && configAccion[1] != null) ? configAccion[1].toString() : "";
                // Slot 3 holds the modifier mask; all its bits must be down, extra modifiers are
                // allowed. A null mask matches any modifier state, and a value that is not a
                // number throws NumberFormatException here, outside the try.
                Integer modificadores = (configAccion.length > 3 && configAccion[3] != null) ? Integer.parseInt(configAccion[3].toString()) : null;
                if (clase.length() > 0 && metodo.length() > 0 && (modificadores == null || (e.getModifiersEx() & modificadores) == modificadores))
                {
                    Method ejecuta = null;
                    try {
                        //Informar encabezado
                        Object[] argumento = { this, "", null };
                        //informar parametros
                        Class[] argumentos = new Class[] { Finestra_JDialog.class, String.class, Object.class };
                        ejecuta = Class.forName(clase).getDeclaredMethod(metodo, argumentos);
                        ejecuta.invoke(this, argumento);
                    } catch(Exception ex) {
                        ex.printStackTrace();
                    }
                    // ejecuta stays null only when the lookup failed; an exception thrown inside
                    // the handler leaves it set, so this message reports only a missing class or
                    // method.
                    if (ejecuta == null) {
                        System.out.println("Err: No se encontro el metodo " + clase + "." + metodo);
                    }
                }
            }
        }
    }
    public void keyReleased(KeyEvent e) {
        ;
    }

    /**
     * metodo que registra la clase/método a ejecutar al pulsar F7 sobre la ventana
     * en <code>accionesDeTeclasSobreVentanas</code>
     */
    public void setVentanaListener(String clase, String metodo, Object argumento) {
        // F7 is registered with no modifier mask, so it fires whatever modifiers are held.
        setVentanaListenerTecla(KeyEvent.VK_F7, clase, metodo, argumento, null);
    }

    /**
     * Método para registrar asociaciones de teclas a la ventana
     * @param codigoTecla Código de la tecla
     * @param clase Nombre de la clase a ejecutar el método
     * @param metodo Nombre del método a ejecutar
     * @param argumento Argumento adicional a proporcionar al método
     * @param modificadoresMascara máscara de código de teclas modificadoras predefinidos en KeyEvent (por ejemplo SHIFT_DOWN_MASK, CTRL_DOWN_MASK)
     */
    public void setVentanaListenerTecla(int codigoTecla, String clase, String metodo, Object argumento, Integer modificadoresMascara) {
        // Registrations with an empty class or method name or a key code of zero or less are
        // ignored; registering the same key again replaces the earlier entry.
        if (clase != null && clase.length() > 0 && metodo != null && metodo.length() > 0 && codigoTecla > 0) {
            if (accionesDeTeclasSobreVentanas == null) accionesDeTeclasSobreVentanas = new HashMap<Object, Object[]>();
            accionesDeTeclasSobreVentanas.put(codigoTecla, new Object[] {clase, metodo, argumento, modificadoresMascara});
        }
    }

    //Cambio de propiedades
    public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
        if (objetos != null)
        {
            Iterator it = objetos.keySet().iterator();
            boolean sigue = true;
            while (it.hasNext() && sigue)
            {
                String clave = it.next().toString();
                Object obj = objetos.get(clave);
                // Matching is by identity here, while the focus and item handlers match with
                // equals.
                if (propertyChangeEvent.getSource() == obj)
                {
                    sigue = false;
                    try
                    {
                        // Unlike the focus and item handlers there is no null check on the action
                        // entry, so a registered object without actions throws
                        // NullPointerException here, which the last catch prints.
                        Object[] argumento = { this, clave, acciones.get(clave)[2] };
                        Class[] argumentos = new Class[] { Finestra_JDialog.class, String.class, Object.class };
                        Method ejecuta = Class.forName((String)acciones.get(clave)[0]).getDeclaredMethod((String)acciones.get(clave)[1], argumentos);
                        ejecuta.invoke(this, argumento);
                    }
                    catch(java.lang.reflect.InvocationTargetException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch(IllegalAccessException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch (Exception ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    }
                }
            }
        }
    }

    @Override
    public void setVisible(boolean value) {
        super.setVisible(value);
    }

}
