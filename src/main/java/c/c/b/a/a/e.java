/*
 * The nested a_2 builder creates a do2 and adds one fixed string to its d list. Its a() then
 * builds e, whose constructor passes that do2 to a new eo2.
 */
package c.c.b.a.a;

import c.c.b.a.e.a.do2;
import c.c.b.a.e.a.eo2;

public class e {

	public final eo2 a;

	public e(a_2 builder) 
	{
		this.a = new eo2(builder.a);
	}

	public static class a_2 {

		public final do2 a = new do2();

		public a_2() 
		{
			a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
		}

		public e a() 
		{
			return new e(this);
		}
	}
}
