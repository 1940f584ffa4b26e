package telnerex.customblockhighlight.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_243;

import telnerex.customblockhighlight.CustomBlockHighlight;
import telnerex.customblockhighlight.config.BlockHighlightConfig;

/** one quad of the highlight: 4 corners, a direction and per-edge masks */
public class Quad {
	/** the 4 corners */
	public final class_243[] corners;
	/** facing direction */
	public int dir;
	/** one mask per edge */
	public final int[] edgeMasks = new int[4];

	/** renders this Quad's alpha multiplied by this value */
	public float alphaMultiplier = 1;

	public Quad(class_243[] corners, int dir){
		this.corners = corners;
		this.dir = dir;
	}

	/**
	 * A zero-size quad with all four corners at pos and dir 0. It is used as the start of a
	 * scale-in.
	 */
	public static Quad point(class_243 pos){
		return new Quad(new class_243[]{pos,pos,pos,pos},0);
	}
	public Quad copy(){
		// The array is cloned so moveTo and alignTo on the copy replace or reorder its corners,
		// not this quad's.
		var ret = new Quad(corners.clone(), dir);
		System.arraycopy(edgeMasks, 0, ret.edgeMasks, 0, 4);
		ret.alphaMultiplier = alphaMultiplier;
		return ret;
	}
	/** eases position and copies edge info, returns whether it was changed (not the alpha)*/
	public boolean moveTo(Quad nextQuad, double factor){
		// A change in dir or edge masks counts as a change even if no corner moves.
		boolean ret = dir != nextQuad.dir || !Arrays.equals(edgeMasks, nextQuad.edgeMasks);
		for(int cornerIndex = 0; cornerIndex < 4; cornerIndex++){
			var oldC = corners[cornerIndex];
			var newC = Line.ease(oldC, nextQuad.corners[cornerIndex], factor);
			if (!newC.equals(oldC)){
				ret = true;
				corners[cornerIndex] = newC;
			}
		}
		dir = nextQuad.dir;
		System.arraycopy(nextQuad.edgeMasks, 0, edgeMasks, 0, 4);
		return ret;
	}
	/** pairs each new quad with the nearest previous quad of the same direction; unpaired previous quads are added to out */
	public static List<Quad> pair(List<Quad> previousFrame, List<Quad> newFrame, class_243 previousPos, List<Quad> out) {
		List<Quad> aligned = new ArrayList<>(newFrame.size());
		// used[k] means previous quad k is already claimed, so each previous quad eases toward at
		// most one new quad.
		boolean[] used = new boolean[previousFrame.size()];

		for(Quad n : newFrame) {
			class_243 c = n.center();
			// j: nearest unused quad with the same dir, o: nearest quad with the same dir at all
			int j = -1, o = -1; double bestJ = Double.MAX_VALUE, bestO = Double.MAX_VALUE;
			for(int k = 0; k < previousFrame.size(); k++) {
				if(previousFrame.get(k).dir != n.dir) continue;

				double d = previousFrame.get(k).center().method_1025(c);
				if(d < bestO){ bestO = d; o = k; }
				if(!used[k] && d < bestJ){ bestJ = d; j = k; }
			}

			Quad pick;
			if(j >= 0) { used[j] = true; pick = previousFrame.get(j); }
			else if(o>=0) { pick = previousFrame.get(o).copy(); }
			else {
				var config = BlockHighlightConfig.getActiveInstance();
				pick = config.scale ? point(previousPos) : n.copy();
				if(config.fadeIn) pick.alphaMultiplier = 0;
			}
			// The corners are reordered before easing so each corner travels to its closest target
			// corner instead of crossing.
			pick.alignTo(n);
			aligned.add(pick);
		}
		// The returned list has one entry per new quad, in the same order. Unclaimed previous
		// quads go only to out.
		for(int j = 0; j < previousFrame.size(); j++) if(!used[j]) out.add(previousFrame.get(j));
		return aligned;
	}

	/** rotates the corner order to best match the target's corners */
	private void alignTo(Quad target){
		// Only the four cyclic rotations are tried. On a tie the earlier rotation wins, so
		// rotation 0 is kept when nothing is better.
		int best = 0; double bestCost = Double.MAX_VALUE;
		for(int rot = 0; rot < 4; rot++) {
			double cost = 0;
			for(int i = 0; i < 4; i++) cost += corners[(i + rot) % 4].method_1025(target.corners[i]);
			if(cost < bestCost){ bestCost = cost; best = rot; }
		}
		// A temporary array is needed because rotating in place would overwrite corners not yet
		// read.
		class_243[] swap = new class_243[4];
		for(int i = 0; i < 4; i++) swap[i] = corners[(i + best) % 4];
		System.arraycopy(swap,0, corners, 0, 4);
	}
	private class_243 center(){
		return corners[0].method_1019(corners[1])
			.method_1019(corners[2]).method_1019(corners[3]).method_1021(0.25);
	}
	/**
	 * Each corner moves the fraction factor toward pos. Factor 0.25 leaves a corner 4 units away
	 * at 3 units, and factor 1 lands it exactly on pos.
	 */
	public void collapseTo(class_243 pos, double factor){
		for(int cornerIndex =0; cornerIndex < 4; cornerIndex++){
			corners[cornerIndex] = corners[cornerIndex]
				.method_1019(pos.method_1020(corners[cornerIndex]).method_1021(factor));
		}
	}
	public void update(boolean notFading) {
		if(notFading){
			// This is an exact check against 1, so the fade-in stops only once alphaMultiplier
			// reaches exactly 1.
			if(alphaMultiplier == 1) return;
			alphaMultiplier = CustomBlockHighlight.fadeIn(alphaMultiplier, 1);
		}
		else
			alphaMultiplier = CustomBlockHighlight.fadeOut(alphaMultiplier);
	}
}
