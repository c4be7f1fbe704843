/* Replacement for the maker's daltevex.objava3 library, which is not available: SimMetaTeXBlock. */
package daltevex.objava3;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 Text in meta-TeX: <code>\plain{..}</code> and <code>\color{#rrggbb}{..}</code> wrap text, literal spaces are ignored,
 <code>\:</code> and <code>\;</code> are spaces and <code>\,</code> a thin one, <code>\degree</code> is a degree sign
 and <code>^{..}</code> a superscript.
*/
public class SimMetaTeXBlock extends TextDecoration {
	private static final Pattern TOKEN=Pattern.compile(
		"\\\\(plain|color\\{#(\\p{XDigit}{6})\\})\\{|(\\^?)\\{|(\\})|\\\\([,:;])|\\\\(degree)|\\s|([^\\\\{}^\\s]+)");

	public SimMetaTeXBlock(HostPanel parent, Point refPoint, String text, int fontStyle) {
		super(parent,refPoint,text,fontStyle,SimConfig.CONTROL_FONT_COLOR);
	}
	void draw(Graphics g) {
		Font f=font;
		Color c=color;
		int x=refPoint.x, y=refPoint.y+g.getFontMetrics(font).getAscent();
		Deque<Object[]> groups=new ArrayDeque<Object[]>();
		Matcher m=TOKEN.matcher(text);
		while (m.find()) {
			if (m.group(1)!=null || m.group(3)!=null) {
				groups.push(new Object[] {f,c,y});
				if (m.group(2)!=null) c=new Color(Integer.parseInt(m.group(2),16));
				else if (m.group(1)!=null) f=f.deriveFont(Font.PLAIN);
				else if (m.group(3).length()>0) {
					y-=f.getSize()/2;
					f=f.deriveFont(f.getSize2D()*0.7f);
				}
			}
			else if (m.group(4)!=null && !groups.isEmpty()) {
				Object[] outer=groups.pop();
				f=(Font)outer[0];
				c=(Color)outer[1];
				y=(Integer)outer[2];
			}
			else if (m.group(5)!=null) {
				int space=g.getFontMetrics(f).stringWidth(" ");
				x+=m.group(5).equals(",") ? space/2 : space;
			}
			else if (m.group(6)!=null || m.group(7)!=null) {
				String s=m.group(6)!=null ? "\u00b0" : m.group(7);
				g.setFont(f);
				g.setColor(c);
				g.drawString(s,x,y);
				x+=g.getFontMetrics().stringWidth(s);
			}
		}
	}
}
