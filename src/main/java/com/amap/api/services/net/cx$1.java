package com.amap.api.services.net;

class cx$1 extends dg {
	@Override
	public void a() {
		da response;
		try {
			response = val$c.b(val$a, false);
			cx.access$2200(val$c, response, val$b);
		} catch (au e) {

			cx.access$2100(val$c, e, val$b);
		}
	}
	
	cy val$a;
	cz val$b;
	cx val$c;
	
}
