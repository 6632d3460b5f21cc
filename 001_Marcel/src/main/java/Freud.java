import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Freud is a tool, which generates the declaration for all
 * the methods, constructors and variables of a given class
 * at runtime. It does this using reflections API.
 */

public class Freud {

private static String className = "Freud";

/** Returns the name of a parameter type.
  * If the parameter is not an array, it returns the
  * result of getName(). But if the parameter is an array,
  * then its component type and dimension is computed,
  * and the array name is then composed and returned.
  * @param cur current parameter type
  */

private static String getTypeName(Class cur) {
  // Non-array types use getName as is; arrays would otherwise print in descriptor form.
  if(!cur.isArray())
  return cur.getName();

  try {
  Class p;
  int dim = 0;
  // dim counts nesting, so int[][] gives dim 2 and p becomes int.
  for(p=cur; p.isArray(); p = p.getComponentType())
     dim++;

  StringBuffer brackets = new StringBuffer(p.getName());
     // The loop appends dim pairs of brackets, for example "int" followed by "[][]".
     while(--dim >= 0)
        brackets.append("[]");
     return brackets.toString();
	} catch (Throwable throwable) {}
    return cur.getName();
  }

/** Prints out a list of parameters for methods and
 * constructors, separated with commas.
 * @param os writer that the parameterlist is written to.
 * @param objParams the parameter types to list.
 */

private static void listParameters(PrintWriter os, Class[] objParams) {
  for(int i = 0; i < objParams.length; i++) {
     os.print(getTypeName(objParams[i]));
     // No comma follows the last parameter; an empty array prints nothing.
     if(i < objParams.length - 1)
        os.print(", ");
  }
}

/**  Prints out the list of variables.
 *   Gets a list of variables in a given class
 *   using getDeclaredFields() method of Class.
 *   Prints out their modifiers, types and names.
 *
 */
 private static void listClassVariables(PrintWriter os, Class currentClass) {
    // Only fields declared in this class are listed, not inherited ones. The header is printed
    // only when at least one field exists.
    Field[] fields = currentClass.getDeclaredFields();
    for(int i = 0; i < fields.length; i++) {
      if (i == 0)
        os.println ("  // Variables");
      os.println("  " + Modifier.toString(fields[i].getModifiers()) +
        " " + getTypeName(fields[i].getType()) + " " + fields[i].getName() + ";");
    }

    if (fields.length > 0)
      os.println();
}

/**  Prints out the list of constructors.
 *   Gets a list of constructors in a given class
 *   using getDeclaredConstructors() method of Class.
 *   Prints out their modifiers, names and parameterlists.
 *
 */

private static void listClassConstructors(PrintWriter ps, Class currentClass) {
  Constructor[] constructors = currentClass.getDeclaredConstructors();
  for(int i = 0; i < constructors.length; i++) {
      if (i == 0)
        ps.println ("  // Constructors");
      ps.print("  " + Modifier.toString(constructors[i].getModifiers()) + " " +
                constructors[i].getName() + "(");
      listParameters(ps, constructors[i].getParameterTypes());
      ps.println(");");
  }
  if (constructors.length > 0)
    ps.println();

}

/**  Prints out the list of methods.
 *   Gets a list of methods in a given class
 *   using getDeclaredMethods() method of Class.
 *   Prints out their modifiers, return types, names and parameterlists.
 *
 */

private static void listClassMethods(PrintWriter os, Class currentClass) {
   Method[] methods = currentClass.getDeclaredMethods();
   for(int i=0; i < methods.length; i++) {
      if (i == 0)
        os.println ("  // Methods");
      os.print ("  " + Modifier.toString(methods[i].getModifiers()) + " " +
        getTypeName(methods[i].getReturnType()) + " " + methods[i].getName() + "(");

      listParameters(os, methods[i].getParameterTypes());
      os.println(");");
   }
}

/**  Outputs a complete class definition.
 *   given class is checked whether it's defined,
 *   then printed out its name, modifiers and superclass,
 *   list of the class variables, list of the class
 *   constructors, and list of the methods.
 *
 */
public static void reflectClass(String classname, Writer writer) {
   PrintWriter os = new PrintWriter (writer);

   Class currentClass;
   try {
     // Any load failure, including a missing class, is reported as a message rather than thrown.
     currentClass = Class.forName(classname);
   } catch (Exception ex) {
      os.println("Class " + classname + " is not found.");
      os.flush();
      return;
   }

   os.println(Modifier.toString(
        currentClass.getModifiers()) + " " + currentClass.getName());

   // Interfaces, primitives and Object have no superclass, so the extends clause is skipped.
   if ( currentClass.getSuperclass() != null )
      os.print("  extends " + currentClass.getSuperclass().getName());

   Class[] interfaces = currentClass.getInterfaces();
   for(int i = 0; i < interfaces.length; i++) {
      if (i == 0)
        os.print (" implements ");
      else
        os.print (", ");
      os.print (interfaces [i].getName());
   }

   os.println(" {");

   listClassVariables(os, currentClass);
   listClassConstructors(os, currentClass);
   listClassMethods(os, currentClass);

   os.println("}");
   // A flush is needed because the PrintWriter buffers and is never closed.
   os.flush();
}

public static void reflectClass(String classname, OutputStream os) {
  // Each call wraps the stream in a new writer; reflectClass flushes it before returning.
  reflectClass (classname, new OutputStreamWriter (os));
}

private static void inspectSelf() {
  reflectClass(className, System.out);
}

/**  Selects the class to introspect.
 *   If number of command line arguments is zero this class
 *   introspects itself, otherwise it outputs the class
 *   definition of each argument.
 */

    public static void main(String[] args) {
        // With no arguments a usage message goes to stderr and the class then describes itself.
        if (args.length == 0) {
            System.err.println("Usage: java " + className +
                               " classname [ classname]*\n");
            inspectSelf();
            return;
        }

   for (int i = 0; i < args.length; i++) {
      reflectClass(args[i], System.out);
    }
  }
} // end of class Freud
