/*
 * Runs one game thread per moving object in a lane-crossing game. Each instance gets a label in
 * dsc, and run moves that sprite across a fixed row, wraps it back when it leaves the screen, and
 * tests pixel collisions against the player sprite canvas.hSprite. Vehicles take a life on
 * contact. Logs (the stk rows) carry the player and take a life when the player leaves them or is
 * carried off screen. A lost life goes through the shared canvas fields stop, li and imt, then
 * either canvas.refresh or, once li drops below zero, the static GameOver flag and
 * canvas.ms.setOver(). Every looping branch polls the static nextlevel and GameOver flags each
 * frame and stops after calling nullAll.
 */
import javax.microedition.lcdui.game.Sprite;

public class GameThread  implements Runnable{
	/**
	 * Created with this instance as its target. Only the five-argument constructor starts it;
	 * start() replaces it with a fresh Thread, because a Java Thread cannot be started twice.
	 */
	Thread t=new Thread(this);
	public static boolean die=false;
	Sprite cSprite;
	RetroLoggersCanvas canvas;
	String dsc;
	/**
	 * Per-vehicle ignore flags read in run: carhit guards the c, c3 and c4 lanes, car2hit the c2,
	 * c5 and c6 lanes, and trkhit and trk1hit the two trucks. While one of them is true, touching
	 * the player costs no life.
	 */
	boolean carhit=false;
	boolean car2hit=false;
	boolean car4hit=false;
	boolean trkhit=false;
	boolean trk1hit=false;
	boolean stkshit=false;
	boolean stk1hit=false;
    boolean Stick2hit=false;
    boolean stk0hit=false;
    /**
     * Static, so one assignment reaches every running instance. Each loop checks nextlevel first
     * and then GameOver at the top of every frame, and leaves after nullAll.
     */
    public static boolean nextlevel=false;
    public static boolean GameOver=false;
    public static int count=0;
    
	/**
	 * Stores the sprite and its reset x and starts animating at once, so canvas and the sprites it
	 * refers to must already exist when this runs.
	 */
	GameThread(Sprite cSprite,RetroLoggersCanvas canvas,String dsc,int ind,int resetX){
		this.cSprite=cSprite;
		this.canvas=canvas;
		this.dsc=dsc;
		this.ind=ind;
		this.resetX=resetX;
		t.start();
	}
	/**
	 * Builds an instance with no sprite that is not started; start() must be called to run it. The
	 * "Canvas" branch of run is the only one that does not use cSprite.
	 */
	GameThread(RetroLoggersCanvas canvas,String dsc){
		this.canvas=canvas;
		this.dsc=dsc;			
	}
	 public int ind;
     /**
      * True while the player stands on this log; on each frame it makes the loop push the player
      * along with the log.
      */
     public boolean clash=false;
     /**
      * Records that the player was on this log in the previous frame. The rightward logs use it to
      * take a life only on the frame the player leaves them, not on every frame the player is
      * elsewhere on the row.
      */
     public boolean running=true;

	/**
	 * resetX is the x a sprite jumps back to when it leaves the screen or overlaps another sprite
	 * of its lane. index cycles 0 to 4 (0 to 1 for trk) each time the sprite wraps.
	 */
	int index,resetX;
	// Each thread animates the single object named by dsc until the level ends or the game is over
	public  void run(){		
		try{
		// dsc is compared with ==, that is by reference, so callers must pass the same string
		// literals used here.
		if(dsc=="Canvas")
			canvas.fallWater();
		else if(dsc=="c2")
		{
		 // c2, c5 and c6 share row y=144 and move right. On each frame a loop either exits, undoes
		 // an overlap with a lane sibling, or advances and tests the player.
		 while(true)
		{
		if(nextlevel){
			nullAll();
			break;
		}
		else if(GameOver)
		{
			// On game over, each looping thread calls canvas.restAll before it releases its
			// references.
			canvas.restAll();
			nullAll();
			break;
		}
		else if(canvas.c2.collidesWith(canvas.c5, true)||canvas.c2.collidesWith(canvas.c6, true))
		{
			// Overlapping c5 or c6 sends c2 back to resetX and pauses it 300 ms, so the cars are
			// spread apart instead of passing through each other.
			canvas.c2.setPosition(resetX,144);
		   Thread.sleep(300);
		}
		else {
			// Wrap at the right edge: with X at 168, c2 is set to resetX, and the line below then
			// moves it to resetX+2.
			if(cSprite.getX()>166)
			{
				// index runs 0,1,2,3,4,0: after 4 the increment gives 5, which is set back to 0.
				index=index+1;
				if(index>4)
				index=0;
      			canvas.c2.setPosition(resetX,144);
			}
    		canvas.c2.setPosition(canvas.c2.getX()+2,144);       		
      		// Two pixels every 30 ms is about 67 pixels a second, ignoring drawing time.
      		Thread.sleep(30);    	
      		
      		// canvas.stop is set first so that other vehicle threads testing the same contact fail
      		// their !canvas.stop check, and the player loses one life, not several.
      		if(cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX(),canvas.hSprite.getY(),true)&&!car2hit&&!canvas.stop)
      		{
      			 canvas.stop=true;
      		canvas.li=canvas.li-1;
      		canvas.imt=2;
      		canvas.ChangeHitCar(canvas.hSprite.getX(),canvas.hSprite.getY());
      		Thread.sleep(50);	
      		
      		// li counts remaining lives. Dropping below zero ends the game; otherwise
      		// canvas.refresh is called.
      		if(canvas.li<0)
      		{
      			// GameOver is set before the 400 ms pause so that every other thread leaves its
      			// loop at its next check; after the pause canvas.ms.setOver() is called.
      			GameOver=true;
      			Thread.sleep(400);
            	canvas.ms.setOver();	
      		}
      		else
        	 canvas.refresh(80,202);
      		}
 		}			   
		}
	}
		
		else if(dsc=="c5")
		{
		 while(true)
		{
		if(nextlevel){
		nullAll();
		break;
		}
		else if(GameOver)
		{
			canvas.restAll();
			nullAll();
			break;
		}
		else if(canvas.c5.collidesWith(canvas.c2, true)||canvas.c5.collidesWith(canvas.c6, true))
		{
			canvas.c5.setPosition(resetX,144);
		   Thread.sleep(300);
		}
		else {
			// c5 wraps like c2 but does not advance index.
			if(cSprite.getX()>166)
			{		
      			canvas.c5.setPosition(resetX,144);
			}
    		canvas.c5.setPosition(canvas.c5.getX()+2,144);       		
      		Thread.sleep(30);    	
      		if(cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX(),canvas.hSprite.getY(),true)&&!car2hit&&!canvas.stop)
      		{
      			 canvas.stop=true;
      		canvas.li=canvas.li-1;
      		canvas.imt=2;
      		canvas.ChangeHitCar(canvas.hSprite.getX(),canvas.hSprite.getY());
      		Thread.sleep(50);	
      		if(canvas.li<0)
      		{
      			GameOver=true;
      			Thread.sleep(400);
            	canvas.ms.setOver();	
      		}
      		else
        	 canvas.refresh(80,202);
      		}
 		}
		}
		}
		else if(dsc=="c6")
		{
		 while(true)
		{
			if(nextlevel){
			nullAll();
			break;	
			}
			else if(GameOver)
			{
				canvas.restAll();
				nullAll();
				break;
			}
		else if((canvas.c6.collidesWith(canvas.c2, true)||canvas.c6.collidesWith(canvas.c5, true))&&hit)
		{
			if(hit)
			{
			canvas.c6.setPosition(resetX,144);
				hit=false;
		   Thread.sleep(300);
			}
		}
		else {
			if(cSprite.getX()>166)
			{
				index=index+1;
				if(index>4)
				index=0;
      			canvas.c6.setPosition(resetX,144);
			}
    		canvas.c6.setPosition(canvas.c6.getX()+2,144);       		
      		Thread.sleep(30);    	
      		if(cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX(),canvas.hSprite.getY(),true)&&!car2hit&&!canvas.stop)
      		{
      			 canvas.stop=true;
      		canvas.li=canvas.li-1;
      		canvas.imt=2;
      		canvas.ChangeHitCar(canvas.hSprite.getX(),canvas.hSprite.getY());
      		Thread.sleep(50);	
      		
      		if(canvas.li<0)
      		{
      			GameOver=true;
      			
      			Thread.sleep(400);
            	canvas.ms.setOver();	
      		}
      		else
        	 canvas.refresh(80,202);
      		}
 		}
		

		}
		}

		else if(dsc=="c")
		{
		 while(true)
		{
			if(nextlevel)
			{
				nullAll();
			break;
			}
			else if(GameOver)
			{
				canvas.restAll();
				nullAll();
				break;
			}
		else if(canvas.c.collidesWith(canvas.c3, true)||canvas.c.collidesWith(canvas.c4, true))
		{
			// The leftward lane at y=165 mirrors the rightward one: overlapping c3 or c4 sends c
			// back to resetX.
			canvas.c.setPosition(resetX,165);
		   Thread.sleep(300);
		}
		else {
			// Wrap at the left edge: X goes -30 then -32, and since -32 < -30 the sprite is set to
			// resetX; the next line moves it to resetX-2.
			if(cSprite.getX()<-30)
			{
			
      			canvas.c.setPosition(resetX,165);
			}
    		canvas.c.setPosition(canvas.c.getX()-2,165);   
    		// These lanes repaint the canvas themselves and sleep only 20 ms, so they move about
    		// 100 pixels a second, faster than the y=144 lane.
    		canvas.repaint();
      		Thread.sleep(20);    	
      		if(cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX(),canvas.hSprite.getY(),true)&&!carhit&&!canvas.stop)
      		{
      			 canvas.stop=true;
      		canvas.li=canvas.li-1;
      		canvas.imt=2;
      		canvas.ChangeHitCar(canvas.hSprite.getX(),canvas.hSprite.getY());
      			Thread.sleep(50);	
      		if(canvas.li<0)
      		{
      			GameOver=true;
      			Thread.sleep(400);
            	canvas.ms.setOver();	
      		}
      		else
        	 canvas.refresh(80,202);
      		}
 		}
	    }	
		}
		else if(dsc=="c3")
		{
		 while(true)
		{
			if(nextlevel)
			{
				nullAll();
			break;
			}
			else if(GameOver)
			{
				canvas.restAll();
				nullAll();
				break;
			}
		else if(canvas.c3.collidesWith(canvas.c, true)||canvas.c3.collidesWith(canvas.c4, true))
		{
			canvas.c3.setPosition(resetX,165);
		   Thread.sleep(300);
		}
		else {
			if(cSprite.getX()<-30)
			{
				index=index+1;
				if(index>4)
				index=0;
      			canvas.c3.setPosition(resetX,165);
			}
    		canvas.c3.setPosition(canvas.c3.getX()-2,165);       		
    		canvas.repaint();
      		Thread.sleep(20);    	
      		if(cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX(),canvas.hSprite.getY(),true)&&!carhit&&!canvas.stop)
      		{
      				 canvas.stop=true;
      				 canvas.li=canvas.li-1;
      				 canvas.imt=2;
      				 canvas.ChangeHitCar(canvas.hSprite.getX(),canvas.hSprite.getY());
      				 Thread.sleep(50);	
      		if(canvas.li<0)
            {
      			GameOver=true;
      			Thread.sleep(400);
            	canvas.ms.setOver();	
    		}
      		else
      			canvas.refresh(80,202);
      		}
		}
	    }	
		}
		else if(dsc=="c4")
		{
		 while(true)
		{
			if(nextlevel)
			{
                          nullAll();
			break;
			}
			else if(GameOver)
			{
				canvas.restAll();
				nullAll();
				break;
			}
		else if((canvas.c4.collidesWith(canvas.c, true)||canvas.c4.collidesWith(canvas.c3, true))&&hit)
		{
			if(hit)
			{
			canvas.c4.setPosition(resetX,165);
			System.out.println("c4");
				hit=false;
		   Thread.sleep(300);
			}
		}
		else {
			if(cSprite.getX()<-30)
			{
				index=index+1;
				if(index>4)
				index=0;
      			canvas.c4.setPosition(resetX,165);
			}
    		canvas.c4.setPosition(canvas.c4.getX()-2,165);        		
    		canvas.repaint();
      		Thread.sleep(20);    	
      		if(cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX(),canvas.hSprite.getY(),true)&&!carhit&&!canvas.stop)
      		{
      			 canvas.stop=true;
      		canvas.li=canvas.li-1;
      		canvas.imt=2;
      		
      		canvas.ChangeHitCar(canvas.hSprite.getX(),canvas.hSprite.getY());
      		Thread.sleep(50);	
      		
      		if(canvas.li<0)
      		{
      			GameOver=true;
      		Thread.sleep(400);
            	canvas.ms.setOver();	
      		}
      		else
        	 canvas.refresh(80,202);
      		}
		}
	    }	
	
		}
		else if(dsc=="trk")
		{
		 while(true)
		{
			if(nextlevel)
			{
      			nullAll();
			break;
			}
			else if(GameOver)
			{
				canvas.restAll();
				nullAll();
				break;
			}
		else if(canvas.trk.collidesWith(canvas.trk1, true))
		{
			canvas.trk.setPosition(resetX,186);
		   Thread.sleep(300);
		}
		else {
			if(cSprite.getX()>200)
			{
				index=index+1;
				if(index>1)
				index=0;
      			canvas.trk.setPosition(resetX,186);
			}
    		cSprite.setPosition(cSprite.getX()+2,186);        		
    		canvas.repaint();
      		Thread.sleep(20);    	
      		if(cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX(),canvas.hSprite.getY(),true)&&!trkhit&&!canvas.stop)
      		{
      			 canvas.stop=true;
      		canvas.li=canvas.li-1;
      		canvas.imt=2;
      		canvas.ChangeHitCar(canvas.hSprite.getX(),canvas.hSprite.getY());
      		Thread.sleep(50);	
      		
      		if(canvas.li<0)
      		{
      			GameOver=true;
      			Thread.sleep(400);
            	 canvas.ms.setOver();	
      		}
      		else
        	 canvas.refresh(80,202);
      		}
		}
	    }	
		}
		
		else if(dsc=="trk1")
		{
		 while(true)
		{
		if(nextlevel){
			nullAll();
			break;
		}
		else if(GameOver)
		{
			canvas.restAll();
			nullAll();
			break;
		}
		else if((canvas.trk1.collidesWith(canvas.trk, true))&&hit)
		{
			if(hit)
			{
			canvas.trk1.setPosition(resetX,186);
				hit=false;
		   Thread.sleep(300);
			}
			
		}
		else {
			
			if(cSprite.getX()>200)
			{
      			canvas.trk1.setPosition(resetX,186);
			}
    		cSprite.setPosition(cSprite.getX()+2,186);        		
    		canvas.repaint();
      		Thread.sleep(20);    	
      		if(cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX(),canvas.hSprite.getY(),true)&&!trk1hit&&!canvas.stop)
      		{
      			 canvas.stop=true;
      		canvas.li=canvas.li-1;
      		canvas.imt=2;
      		canvas.ChangeHitCar(canvas.hSprite.getX(),canvas.hSprite.getY());
      		Thread.sleep(50);	
      		
      		if(canvas.li<0)
      		{
      			GameOver=true;
      			Thread.sleep(400);
            	   canvas.ms.setOver();	
      		}
      		else
        	 canvas.refresh(80,202);
      		}
		}
	    }	
		}
		
		else if(dsc=="stk")
		{
		 while(true)
		{
			if(nextlevel)
			{
			nullAll();
			break;
			}
			else if(GameOver)
			{
				canvas.restAll();
				nullAll();
				break;
			}
		else if((canvas.Stk.collidesWith(canvas.stk0, true))||(canvas.Stk.collidesWith(canvas.stks, true)))
		{
			canvas.Stk.setPosition(resetX,89);
		   Thread.sleep(300);
		}
		else {
			
			if(cSprite.getX()>210)
			{
      			canvas.Stk.setPosition(resetX,89);
			}
    		cSprite.setPosition(cSprite.getX()+2,89);   
    		// While the player rides the log, a player x beyond 176 means it has been carried off
    		// the right side, which costs a life and clears clash.
    		if(clash)
    		{
    			if(canvas.hSprite.getX()>176)
    			{
    		       	canvas.stop=true;
    		       	canvas.li=canvas.li-1;
    		       	canvas.imt=2;
    		       	canvas.ChangeHitStick(canvas.hSprite.getX(),canvas.hSprite.getY());
    			  	Thread.sleep(50);	
    			    if(canvas.li<0)
          			{
          			  GameOver=true;
                      Thread.sleep(400);
          			  canvas.ms.setOver();	
    			    }
          			else
            		 canvas.refresh(80,202);	
          			clash=false;

    			}
    			// This push runs even on the frame where clash was just cleared, so the player
    			// still moves 2 pixels right once more.
    			canvas.hSprite.setX(canvas.hSprite.getX()+2);
    		}
      		canvas.repaint();
      		Thread.sleep(50);    	
   
      		// The player is on this log's row only when its y is exactly 82. Any other y clears
      		// both running and clash.
      		if(canvas.hSprite.getY()==82)
      		{
      		// The player counts as on the log only if its image, shifted 4 pixels left and 4
      		// pixels right, still touches the log at pixel level. For example, with the player at
      		// x=100, both the test at x=96 and the test at x=104 must hit.
      		if((cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX()-4,canvas.hSprite.getY(),true))&&(cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX()+4, canvas.hSprite.getY(), true)))
      		   {
      			 	running=true;
                    clash=true;
			   }
      		else 
      		{
      			// A miss costs a life only when the previous frame found the player on this log.
      			// running is cleared at once, so the loss is taken a single time.
      			if(running)
      			{
      				 canvas.stop=true;
      				running=false;
      				 canvas.li=canvas.li-1;
      				 canvas.imt=2;
      				 canvas.ChangeHitStick(canvas.hSprite.getX(),canvas.hSprite.getY());
      				 Thread.sleep(50);	
      		        if(canvas.li<0)
      		        {
      			      GameOver=true;
      			    Thread.sleep(400);
            	        canvas.ms.setOver();	
      		         }
      		       else
        	           canvas.refresh(80,202);
      		       	clash=false;
      			}
      		}
      		}
      		else
      		{
      			running=false;
      			clash=false;
      		}
      		}
  		
      	}
		
		}

		else if(dsc=="stk0")
		{
		 while(true)
		{
			if(nextlevel)
			{
				nullAll();
			break;
			}
			else if(GameOver)
			{
				canvas.restAll();
				nullAll();
				break;
			}
		else if((canvas.stk0.collidesWith(canvas.Stk, true))||(canvas.stk0.collidesWith(canvas.stks, true)))
		{
			canvas.stk0.setPosition(resetX,89);
		   Thread.sleep(300);
		}
		else {
			
			if(cSprite.getX()>210)
			{
      			canvas.stk0.setPosition(resetX,89);
			}
    		cSprite.setPosition(cSprite.getX()+2,89);   
    		if(clash)
    		{
    			if(canvas.hSprite.getX()>176)
    			{
    		       	canvas.stop=true;
    		       	canvas.li=canvas.li-1;
    		       	canvas.imt=2;
    		       	canvas.ChangeHitStick(canvas.hSprite.getX(),canvas.hSprite.getY());
    			    Thread.sleep(50);	
    			    if(canvas.li<0)
          			{
          			  GameOver=true;
                      Thread.sleep(700);
          			  canvas.ms.setOver();	
    			    }
          			else
            		 canvas.refresh(80,202);	
          			clash=false;
    			}
    			canvas.hSprite.setX(canvas.hSprite.getX()+2);
    		}
      		canvas.repaint();
      		Thread.sleep(50);    	
   
      		if(canvas.hSprite.getY()==82)
      		{
      		// stk0 shifts by 7 pixels on each side instead of 4, so the player must sit further
      		// inside this log than on stk.
      		if((cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX()-7,canvas.hSprite.getY(),true))&&(cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX()+7, canvas.hSprite.getY(), true)))
      		   {
      			 	running=true;
                    clash=true;
			   }
      		else 
      		{
      			if(running)
      			{
      				canvas.stop=true;
      				running=false;
      				canvas.li=canvas.li-1;
      				canvas.imt=2;
      				canvas.ChangeHitStick(canvas.hSprite.getX(),canvas.hSprite.getY());
      				Thread.sleep(50);	
      		       if(canvas.li<0)
      		       {
      			      GameOver=true;
      					Thread.sleep(400);
            	      canvas.ms.setOver();	
      		       }
      		        else
        	 	      canvas.refresh(80,202);
      		       	clash=false;
      			}
      		}
      		}
      		else
      		{
      			running=false;
      			clash=false;
      		}
      		}
  		
      	}
		
		}
		else if(dsc=="stks")
		{
		 while(true)
		{
			if(nextlevel)
			{
			nullAll();
			break;
			}
			else if(GameOver)
			{
				canvas.restAll();
				nullAll();
				break;
			}
			// Only this log wraps each frame in its own try, so an exception in one frame is
			// swallowed and the loop continues. In the other branches any exception, including an
			// interrupted sleep, ends run through the outer catch.
			try{
		 // The sibling-overlap reset is gated by hit, as for c6.
		 if(((canvas.stks.collidesWith(canvas.Stk, true))||(canvas.stks.collidesWith(canvas.stk0, true)))&&hit)
		{
			 if(hit)
			{
			canvas.stks.setPosition(resetX,89);
				hit=false;
		   Thread.sleep(300);
			}
		}
		else {
			
			if(cSprite.getX()>210)
			{
      			canvas.stks.setPosition(resetX,89);
			}
    		canvas.stks.setPosition(canvas.stks.getX()+2,89);   
    		if(clash)
    		{
    			if(canvas.hSprite.getX()>176)
    			{
    		       	canvas.stop=true;
    		       	canvas.li=canvas.li-1;
    		       	canvas.imt=2;
    		       	canvas.ChangeHitStick(canvas.hSprite.getX(),canvas.hSprite.getY());
    		      	Thread.sleep(50);	
    			    if(canvas.li<0)
          			{
          			  GameOver=true;
          			  Thread.sleep(400);
          			  canvas.ms.setOver();	
    			       }
          			else
            		 canvas.refresh(80,202);	
          			clash=false;
    			}
    			canvas.hSprite.setX(canvas.hSprite.getX()+2);
    		}
      		canvas.repaint();
      		Thread.sleep(50);    	
   
      		if(canvas.hSprite.getY()==82)
      		{
      		if((cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX()-7,canvas.hSprite.getY(),true))&&(cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX()+7, canvas.hSprite.getY(), true)))
      		   {
      			 	running=true;
                    clash=true;
			   }
      		else 
      		{
      			if(running)
      			{
      				running=false;
      				 canvas.stop=true;
      				 canvas.li=canvas.li-1;
      				 canvas.imt=2;
      				 canvas.ChangeHitStick(canvas.hSprite.getX(),canvas.hSprite.getY());
      				 Thread.sleep(50);	
      		        if(canvas.li<0)
      		       {
      			     GameOver=true;
      			     Thread.sleep(400);
            	     canvas.ms.setOver();	
      		       }
      		       else
        	 	      canvas.refresh(80,202);
      		       	clash=false;
      			}
      		}
      		}
      		else
      		{
      			running=false;
      			clash=false;
      		}
      		}
      	}catch(Exception e){ }
		}	
		}
		
		else if(dsc=="stk1")
		{
		 while(true)
		{
			if(nextlevel)
			{
				nullAll();
			break;
			}
			else if(GameOver)
			{
				canvas.restAll();
				nullAll();
				break;
			}
			
			// Leftward log at y=68: once past x=-30 it restarts at x=260 rather than at resetX.
			if(cSprite.getX()<-30)
			{
      			cSprite.setPosition(260,68);
			}
    		cSprite.setPosition(cSprite.getX()-2,68);   
    		// Pushes a riding player 2 pixels left per frame; being carried past x=0 costs a life.
    		if(clash)
    		{
    			if(canvas.hSprite.getX()<0)
    			{
    		       	canvas.stop=true;
    		       	canvas.li=canvas.li-1;
    		       	canvas.imt=2;
    		       	canvas.ChangeHitStick(canvas.hSprite.getX(),canvas.hSprite.getY());
    			    Thread.sleep(50);	
    			    if(canvas.li<0)
          			{
          			  GameOver=true;
                      Thread.sleep(400);
          			  canvas.ms.setOver();	
    			    }
          			else
            		 canvas.refresh(80,202);	
          			clash=false;
    			}
    			canvas.hSprite.setX(canvas.hSprite.getX()-2);
    		}
      		canvas.repaint();
      		Thread.sleep(25);    	
   
      		// The player's row here is y==62 and there is no running flag. On every frame the
      		// player is on the row without touching this log at both 7-pixel offsets, a life is
      		// taken.
      		if(canvas.hSprite.getY()==62)
      		{
      		if((cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX()-7,canvas.hSprite.getY(),true))&&(cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX()+7, canvas.hSprite.getY(), true)))
      		   {
      			 	clash=true;
			   }
      		else 
      			{
      				 canvas.stop=true;
      				 canvas.li=canvas.li-1;
      				 canvas.imt=2;
      				 canvas.ChangeHitStick(canvas.hSprite.getX(),canvas.hSprite.getY());
      				 Thread.sleep(50);	
      		        if(canvas.li<0)
      		       {
      			     GameOver=true;
      			     Thread.sleep(400);
            	     canvas.ms.setOver();	
      		       }
      		       else
        	 	      canvas.refresh(80,202);
      		       	clash=false;
      		}
      		}
      		else
      		{
      			clash=false;
      		}
      		
      	}
		
		}
		
		else if(dsc=="stk2")
		{
		 while(true)
		{
			if(nextlevel)
			{
				nullAll();
			break;
			}
			else if(GameOver)
			{
				canvas.restAll();
				nullAll();
				break;
			}
			
			// Same as stk1, on row y=110, restarting at x=220, with the player's row at y=102.
			if(cSprite.getX()<-30)
			{
      			cSprite.setPosition(220,110);
			}
    		cSprite.setPosition(cSprite.getX()-2,110);   
    		if(clash)
    		{
    			if(canvas.hSprite.getX()<0)
    			{
    		       	canvas.stop=true;
    		       	canvas.li=canvas.li-1;
    		       	canvas.imt=2;
    		       	canvas.ChangeHitStick(canvas.hSprite.getX(),canvas.hSprite.getY());
    				Thread.sleep(50);	
    			  if(canvas.li<0)
          			{
          			  GameOver=true;
                      	Thread.sleep(400);
          			  canvas.ms.setOver();	
    			    }
          			else
            		 canvas.refresh(80,202);	
          			clash=false;
    			}
    			canvas.hSprite.setX(canvas.hSprite.getX()-2);
    		}
      		canvas.repaint();
      		Thread.sleep(25);    	
   
      		if(canvas.hSprite.getY()==102)
      		{
      		if((cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX()-7,canvas.hSprite.getY(),true))&&(cSprite.collidesWith(canvas.hSprite.getImage(), canvas.hSprite.getX()+7, canvas.hSprite.getY(), true)))
      		   {
      			 	clash=true;
			   }
      		else 
      		{
      			canvas.stop=true;
      			 canvas.li=canvas.li-1;
      			 canvas.imt=2;
      			 canvas.ChangeHitStick(canvas.hSprite.getX(),canvas.hSprite.getY());
      		    Thread.sleep(50);	
      		     if(canvas.li<0)
      		    {
      			 GameOver=true;
      			 Thread.sleep(400);
            	          canvas.ms.setOver();	
      		   }
      		   else
        	 	  canvas.refresh(80,202);
      		   clash=false;
      		}
      		}
      		else
      		{
      			clash=false;
      		}
      	}
		
		}
		 }catch(Exception e){}
		}
	
	/**
	 * Called at the end of each loop so the finished instance no longer holds its thread, sprite
	 * or canvas.
	 */
	public void nullAll()
	{
		t=null;
		cSprite=null;
		canvas=null;
	}
	/**
	 * Creates and starts a new Thread for this instance; any exception thrown while starting is
	 * swallowed.
	 */
	public void start()
	{
		try{
		t=null;
		t=new Thread(this);
		t.start();
		}catch(Exception e){}
	}
/**
 * Gates the sibling-overlap reset of c6, c4, trk1 and stks, and each of those loops clears it
 * after one reset. It starts false, and this class only ever clears it.
 */
boolean hit;
	}
