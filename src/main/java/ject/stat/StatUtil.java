/*
 * Tracks queue trends by averaging each queue's history over up to three StatHandler intervals and
 * taking the ratio of the current queue to each average. Each ratio falls into one of five
 * classes, digits '0' through '4', and the digits are joined into a key into queueHash. The
 * eagerly built singleton prebuilds those keyed icons when it is created: two-icon strips when the
 * ini trend size is above 1, and three-icon strips as well when it is above 2. updateHistory must
 * run before imageHashKey is read.
 */
package ject.stat;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.SortedMap;

import javax.swing.ImageIcon;

import ject.resource.ResourceHolder;
import ject.util.iniFile;

public class StatUtil {
	/**
	 * Added to both sides of each ratio so an empty average cannot divide by zero; e.g. queue 3
	 * with average 0 gives 4/1 = 4.0, a strong rise.
	 */
	public static final double TREND_ROUNDER = 1.0;
  public static final double TREND_MAX2_LIMIT = 2.0;
  public static final double TREND_MAX_LIMIT = 1.2;
  public static final double TREND_MIN2_LIMIT = 0.5;
  /**
   * The two lower limits mirror the upper ones: 0.5 is 1/2.0 and 0.8333 is about 1/1.2.
   */
  public static final double TREND_MIN_LIMIT = 0.8333;

	public static final boolean trace = false;
	
	/**
	 * Static and shared; keys are digit strings made from getImage indexes, e.g. "13".
	 */
	final static Hashtable queueHash = new Hashtable();
	
	/**
	 * Built at class initialisation, so the ini file is read and the icons are drawn the first
	 * time the class is used.
	 */
	final static StatUtil INSTANCE =  new StatUtil();
	
	private StatUtil(){
		long totalTime = System.currentTimeMillis();
		int trendSize = iniFile.getInstance().getQueueTrendSize();
		if(trendSize>1){
		long time = System.currentTimeMillis();
			populateHash2();
		long time2 = System.currentTimeMillis();
			System.out.println("Created iconhash for trend interval 2 [" + (time2-time) + "ms]");
		}
		if(trendSize>2){
			long time = System.currentTimeMillis();
			populateHash3();
			long time2 = System.currentTimeMillis();
			System.out.println("Created iconhash for trend interval 3 [" + (time2-time) + "ms]");
		}
		System.out.println("Created StatUtil [" + (System.currentTimeMillis()-totalTime) + "ms]");
	}
	
	public static StatUtil getInstance(){
		return INSTANCE;
	}
	
	/**
	 * Indexes 0 to 4 go from strongest rise to strongest fall; any other value falls through to
	 * queueDown2.
	 */
	private ImageIcon getImage(int i){
        if(i==0)
        	return ResourceHolder.queueUp2;
        else if(i==1)
        	return ResourceHolder.queueUp;
		else if(i==2)
        	return ResourceHolder.queue;
        else if(i==3)
        	return ResourceHolder.queueDown;
        else 
        	return ResourceHolder.queueDown2;
	}

	
	/**
	 * Builds all 25 pairs, each twice the width of the plain queue icon, which sets the size for
	 * every cell; key "13" is queueUp followed by queueDown.
	 */
	private void populateHash2(){
		int width = ResourceHolder.queue.getIconWidth();
		int height = ResourceHolder.queue.getIconHeight();
		for(int i=0; i<5; i++){
			ImageIcon image1 = null;
			ImageIcon image2 = null;
			image1 = getImage(i);
			for(int ii=0; ii<5; ii++){
				image2 = getImage(ii);
				ImageIcon icon = new ImageIcon();
				BufferedImage image = new BufferedImage(width*2, height, BufferedImage.TYPE_4BYTE_ABGR);
				Graphics2D g2 = image.createGraphics();
				g2.drawImage(image1.getImage(), 0, 0, null);
				g2.drawImage(image2.getImage(), width, 0, null);
				icon.setImage(image);
				StringBuffer buffer = new StringBuffer();
				buffer.append(i);
				buffer.append(ii);
				queueHash.put(buffer.toString(), icon);
			}
		}
	}
	
	/**
	 * Builds the 125 three-icon strips and also the 25 two-icon strips, so keys of both lengths
	 * exist.
	 */
	private void populateHash3(){
		int width = ResourceHolder.queue.getIconWidth();
		int height = ResourceHolder.queue.getIconHeight();
		int x = 0;
		for(int i=0; i<5; i++){
			ImageIcon image1 = null;
			ImageIcon image2 = null;
			ImageIcon image3 = null;
			image1 = getImage(i);
			for(int ii=0; ii<5; ii++){
				image2 = getImage(ii);
				for(int iii=0; iii<5; iii++){
					image3 = getImage(iii);
					ImageIcon icon = new ImageIcon();
					BufferedImage image = new BufferedImage(width*3, height, BufferedImage.TYPE_4BYTE_ABGR);
					Graphics2D g2 = image.createGraphics();
					g2.drawImage(image1.getImage(), 0, 0, null);
					g2.drawImage(image2.getImage(), width, 0, null);
					g2.drawImage(image3.getImage(),width*2, 0, null);					
					icon.setImage(image);
					StringBuffer buffer = new StringBuffer();
					buffer.append(i);
					buffer.append(ii);
					buffer.append(iii);
					queueHash.put(buffer.toString(), icon);
				}
			}
		}
		for(int i=0; i<5; i++){
			ImageIcon image1 = null;
			ImageIcon image2 = null;
			image1 = getImage(i);
			for(int ii=0; ii<5; ii++){
				image2 = getImage(ii);
				ImageIcon icon = new ImageIcon();
				BufferedImage image = new BufferedImage(width*2, height, BufferedImage.TYPE_4BYTE_ABGR);
				Graphics2D g2 = image.createGraphics();
				g2.drawImage(image1.getImage(), 0, 0, null);
				g2.drawImage(image2.getImage(), width, 0, null);
				icon.setImage(image);
				StringBuffer buffer = new StringBuffer();
				buffer.append(i);
				buffer.append(ii);
				queueHash.put(buffer.toString(), icon);
			}
		}
	}
	
	
	
	/**
	 * History keys are Long millisecond timestamps; tailMap keeps entries from now minus the
	 * interval onward. E.g. values 2, 4 and 6 average to 4.0, and an empty window gives 0.
	 */
	public double getAverageQeueForInterval(SortedMap map, int interval){
        long minTime = System.currentTimeMillis()-interval;
		SortedMap tailMap = map.tailMap(new Long(minTime));
		Collection collection = tailMap.values();
		double collectionSize = collection.size()+0d;
		Iterator i = collection.iterator();
        double sum = 0d;
		while(i.hasNext()){
            int value = ((Integer)i.next()).intValue();
            sum = sum + value;
        }
        sum = sum + 0d;
        double average = 0d;
        if(collectionSize>0)
            average = sum/collectionSize;
		return average;
	}
	
    /**
     * average1 and queueChange1 are always updated, but the second and third only when their
     * interval is positive.
     */
    public void updateHistory(StatData.Queue queue){
        queue.average1 = getAverageQeueForInterval(queue.history, StatHandler.getInstance().interval1);
        if(StatHandler.getInstance().interval2>0)
        	queue.average2 = getAverageQeueForInterval(queue.history, StatHandler.getInstance().interval2);
        if(StatHandler.getInstance().interval3>0)
        	queue.average3 = getAverageQeueForInterval(queue.history, StatHandler.getInstance().interval3);
		queue.queueChange1 = (queue.queue+TREND_ROUNDER)/(queue.average1+TREND_ROUNDER);
		if(StatHandler.getInstance().interval2>0)
			queue.queueChange2 = (queue.queue+TREND_ROUNDER)/(queue.average2+TREND_ROUNDER);
		if(StatHandler.getInstance().interval3>0)
			queue.queueChange3 = (queue.queue+TREND_ROUNDER)/(queue.average3+TREND_ROUNDER);
		queue.imageHashKey = getImageHashKey(queue);
	}

	/**
	 * Depth 1 gives no key; depth 3 puts the longest interval first, e.g. ratios 2.5, 1.0 and 0.4
	 * for change3, change2 and change1 give "024"; any other depth gives two digits.
	 */
	public String getImageHashKey(StatData.Queue queue){
		if(StatHandler.getInstance().trendDepth==1)
			return null;
		StringBuffer buffer = new StringBuffer();
		if(StatHandler.getInstance().trendDepth==3)
			buffer.append(getKey(queue.queueChange3));
		buffer.append(getKey(queue.queueChange2));
		buffer.append(getKey(queue.queueChange1));
		return buffer.toString();
	}
	
	// Maps a trend ratio to the index used by getImage: '0' strongest rise .. '4' strongest fall
	private char getKey(double change){
		char c = '2';
		if(change>TREND_MAX2_LIMIT)
			c='0';
		else if(change>TREND_MAX_LIMIT)
			c='1';
		else if(change<TREND_MIN2_LIMIT)
			c='4';
		else if(change<TREND_MIN_LIMIT)
			c='3';
		return c;
	}
	
	/**
	 * Uses the same thresholds as getKey but returns one icon instead of a key digit.
	 */
	public ImageIcon getImageForTrend(double change){
		if(change>TREND_MAX2_LIMIT)
			return ResourceHolder.queueUp2;
		else if(change>TREND_MAX_LIMIT)
			return ResourceHolder.queueUp;
		else if(change<TREND_MIN2_LIMIT)
			return ResourceHolder.queueDown2;
		else if(change<TREND_MIN_LIMIT)
			return ResourceHolder.queueDown;
		else 
			return ResourceHolder.queue;
	}



}
