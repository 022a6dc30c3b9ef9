/*
 * Runs one level of a lane-crossing game. The constructor copies score, level and lives from ms,
 * builds the background, hero, vehicles and sticks, hands each moving sprite to a GameThread, then
 * starts a polling thread. keyPressed moves the hero in 15-pixel steps sideways and 20-pixel rows
 * and fills one of five goal slots at the top; the fifth fill writes progress back to ms, frees
 * the canvas with restAll and calls ms.Go(). run starts the fall thread when the hero stands
 * unsupported on the stick row, and fallWater takes a life and then either ends the game or
 * respawns the hero.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

class RetroLoggersCanvas extends GameCanvas implements  Runnable
{


    /**
     * Runs the footing check in run; it is started at the end of the constructor, and only if
     * every image loaded.
     */
    Thread t = new Thread(this);

	/**
	 * Image paths picked by index in changeImage: carsimg for type codes 0 and 1 (index 0 to 5),
	 * trkimg for code 2 (index 0 or 1).
	 */
	String[] carsimg = {"/car.png","/car2.png","/car3.png","/car4.png","/car5.png","/car6.png"};
	String[] trkimg = {"/Truck.png","/Truck1.png"};
	String[] stickimg = {"/Stick.png","/Stick0.png","/Stick1.png","/Stick2.png","/Sticks.png"};
	/**
	 * Frames played in order by ChangeHitCar and ChangeHitStick, 150 ms apart.
	 */
	String[] hitcar = {"/die4.png","/die5.png"};
	String[] hitstick = {"/die1.png","/die2.png","/die3.png"};
	/**
	 * One flag per goal slot, left to right, set when the hero fills that slot; a filled slot
	 * cannot be entered again. The slot x windows are 7-23, 42-58, 77-93, 112-128 and 147-163.
	 */
	boolean[] hits = {false,false,false,false,false};

	/**
	 * Goal slots filled on this level; reaching 5 ends the level, so a full level earns 5 x 25 =
	 * 125 points.
	 */
	int count;

	/**
	 * Kept between 0 and 4: right presses raise it, left presses lower it, and fallWater resets it
	 * to 2.
	 */
	int imt=2;
	
    public RetroLoggers ms;
    public int width;
    public int height;
    /**
     * x and y only hold clamp values last written by keyPressed; the hero's real position lives in
     * hSprite.
     */
    int x = 80;
    int y = 202;
    /**
     * Lowest row the hero may step down to; keyPressed sets it to 202 before each down move.
     */
    public int end=198;
    public RetroLoggersSprite hSprite;
    Image hero;

    /**
     * Markers drawn in filled goal slots: hits[0] shows h3Sprite, hits[1] h4Sprite, hits[2]
     * h2Sprite, hits[3] h5Sprite and hits[4] h6Sprite.
     */
    public RetroLoggersSprite h2Sprite;
    public RetroLoggersSprite h3Sprite;
    public RetroLoggersSprite h4Sprite;
    public RetroLoggersSprite h5Sprite;
    public RetroLoggersSprite h6Sprite;
    

    GameThread stkThread;
    GameThread stk0Thread;
    GameThread stksThread; 
    
    /**
     * Built in the constructor and started only from run, when the hero loses footing.
     */
    GameThread fall;
    Image hero2;
    
    public car c;
    Image cr;

    public car3 c3;
    Image cr3;

    public car4 c4;
    Image cr4;
    public car5 c5;
    Image cr5;
    public car6 c6;
    Image cr6;
	/**
	 * Lives left; life holds one icon per life, so li must be 4 or less.
	 */
	public int li;


    public car2 c2; 
    Image cr2;
    

    public Truck trk;
    Image tk;
    
    public Truck1 trk1;
    Image tk1;
    
    public Stick Stk;
    Image st;
    public Stick1 stk1;
    Image st1;
    public Stick2 stk2;
    Image st2;
    public Sticks stks; 
    Image Sts;
    public Stick0 stk0;
    Image st0; 
    
    /**
     * Starts from ms.sc, so the score carries across levels; each filled goal slot adds 25.
     */
    public int myscore = 0 ;
    
    /**
     * Only indexes 0 to li-1 are filled; paint draws exactly li icons.
     */
    public Image[] life = new Image[4];
    
    /**
     * Backgrounds indexed by level 0 to 4; the constructor maps level 5 back to 0.
     */
    public String[] Bg = {"/s0.png","/s1.png","/s2.png","/s3.png","/s4.png",};
	
    Image Bk; 
    
    Image img;
    RetroLoggersSprite bground;  // Background image ko represent krta hn
    
    
    public int im;
    public int level = 0;
    public RetroLoggersSprite lcp;
    Image lc ; 
    boolean stop = false;
    
    
    
    
    
    /**
     * ms must already hold the score, level and lives to carry in, since they are copied before
     * any image loads.
     */
    RetroLoggersCanvas(RetroLoggers ms)
    {
        // Passing false leaves key events enabled, so keyPressed is called for each press.
        super(false);
        this.setFullScreenMode(true);

    
        width = this.getWidth();
        height = this.getHeight();
        this.ms = ms;
        
        myscore =  this.ms.sc;
        level = this.ms.level;
        li = this.ms.lif;

        setFullScreenMode(true);

    try 
    {
        // Levels run 0 to 4 to match Bg, so the sixth level wraps back to the first background.
        if(level==5){
        	level = 0;
        }
        
            Bk = Image.createImage(Bg[level]);
            bground = new RetroLoggersSprite(Bk);
            bground.setX(0);
            bground.setY(0);

            // The start cell matches the x and y field defaults and the respawn point fallWater
            // passes to refresh.
            hero = Image.createImage("/hero.png");
            hSprite = new RetroLoggersSprite(hero);
            hSprite.setX(80);
            hSprite.setY(202);
           
            
            // The five goal markers share one image and wait off-screen; paint draws a marker only
            // once its hits flag is set.
            hero2 = Image.createImage("/hero.png");
            h2Sprite = new RetroLoggersSprite(hero2);
            h3Sprite = new RetroLoggersSprite(hero2);
            h4Sprite = new RetroLoggersSprite(hero2);
            h5Sprite = new RetroLoggersSprite(hero2);
            h6Sprite = new RetroLoggersSprite(hero2);

            h2Sprite.setX(-80);
            h2Sprite.setY(-42);

            h3Sprite.setX(-80);
            h3Sprite.setY(-42);

            h4Sprite.setX(-80);
            h4Sprite.setY(-42);

            h5Sprite.setX(-80);
            h5Sprite.setY(-42);

            h6Sprite.setX(-80);
            h6Sprite.setY(-42);

            

            for(int i=0; i<li;i++)
            {
            	life[i] = Image.createImage("/life.png");
            
            }
            
            // Lanes by y: trucks at 186, cars at 165 and 144, sticks at 110, 89 and 68; several
            // sprites start off-screen at negative x.
            tk = Image.createImage("/Truck.png");
            trk = new Truck(tk);
            trk.seti(tk);
            trk.setPosition(-70,186);
            
            // c shows car2.png and c2 shows car.png here; changeImage later reloads both from
            // carsimg by index.
            cr = Image.createImage("/car2.png");
            c = new car(cr);
            c.seti(cr);
            c.setPosition(260,165);

            cr3 = Image.createImage("/car3.png");
            c3 = new car3(cr3);
            c3.seti(cr3);
            c3.setPosition(-50,165);

            cr4 = Image.createImage("/car4.png");
            c4 = new car4(cr4);
            c4.seti(cr4);
            c4.setPosition(-80,165);


            cr2 = Image.createImage("/car.png");
            c2 = new car2(cr2);
            c2.seti(cr2);
            c2.setPosition(-40,144);

            cr5 = Image.createImage("/car5.png");
            c5 = new car5(cr5);
            c5.seti(cr5);
            c5.setPosition(-110,144);


            cr6 = Image.createImage("/car6.png");
            c6 = new car6(cr6);
            c6.seti(cr6);
            c6.setPosition(-140,144);
            
            
            tk1 = Image.createImage("/Truck1.png");
            trk1 = new Truck1(tk1);
            trk1.seti(tk1);
            trk1.setPosition(50,186);

            // Stk, stk0 and stks share this one image and sit on row 89; these three are the only
            // sticks run tests for footing.
            Sts = Image.createImage("/Stk.png");
            Stk = new Stick(Sts);
            Stk.seti(Sts);
            Stk.setPosition(-330, 89);

           stk0 = new Stick0(Sts);
            stk0.seti(Sts);
            stk0.setPosition(-70, 89);

            stks = new Sticks(Sts);
            stks.seti(Sts);
            stks.setPosition(-140, 89);

            
            st1 = Image.createImage("/Stick1.png");
            stk1 = new Stick1(st1);
            stk1.seti(st);
            stk1.setPosition(10, 68);

            st2 = Image.createImage("/Stick2.png"); 
            stk2 = new Stick2(st2);
            stk2.seti(st2);
            stk2.setPosition(30, 110);
          

            // The fourth argument lines up with the t codes in changeImage: 0 for c2, 1 for c, 2
            // for trk, 7 for c6, 9 for stk1, 11 for stks, 13 for stk0.
            new GameThread(c2,this,"c2",0,-30);
            new GameThread(c5,this,"c5",6,-110);
            new GameThread(c6,this,"c6",7,-140);
            new GameThread(c,this,"c",1,200);
            new GameThread(c3,this,"c3",4,245);
            new GameThread(c4,this,"c4",5,275);
            new GameThread(trk,this,"trk",2,-70);
            new GameThread(trk1,this,"trk1",3,-170);
            stkThread = new GameThread(Stk,this,"stk",8,-30);
            stk0Thread= new GameThread(stk0,this,"stk0",13,-70);
            stksThread =  new GameThread(stks,this,"stks",11,-30);
            new GameThread(stk1,this,"stk1",9,-30);
            new GameThread(stk2,this,"stk2",10,-30);
            fall = new GameThread(this,"Canvas");

            // Level-clear image, drawn over everything by paint while GameThread.nextlevel is set.
            lc = Image.createImage("/lc.png");
            
            // A failed image load jumps to the catch before this line, so the footing check never
            // runs on a half-built canvas.
            t.start();
        } 
        
        catch(Exception e) 
        {
            System.err.println("Problem loading image" + e);
        }
        
        
    }


/**
 * Polls every 50 ms until the level ends or the game is over. The hero reaches row 82 after six up
 * presses from 202 (202 - 6 x 20), one row above the sticks at y 89. The test is pixel-level and
 * made at x-3 and at x+3, so a fall starts only when both shifted copies miss Stk, stks and stk0;
 * stk1 and stk2 are never checked.
 */
public void run() 
{
	// An exception anywhere in the loop, such as an interrupted sleep, ends polling for good.
	try 
	{
		while(!GameThread.nextlevel && !GameThread.GameOver)
		{
			// On the log row with no stick under the hero on either side: start the fall
			if(hSprite.getY() == 82 &&(!(Stk.collidesWith(hSprite.getImage(), hSprite.getX()-3, hSprite.getY(), true)) &&
			!(stks.collidesWith(hSprite.getImage(), hSprite.getX()-3, hSprite.getY(), true))
			&& !(stk0.collidesWith(hSprite.getImage(), hSprite.getX()-3, hSprite.getY(), true))))
			{
				
				// stop is set by fallWater and cleared by refresh, so a second fall cannot start
				// while one is playing.
				if
				(!(Stk.collidesWith(hSprite.getImage(), hSprite.getX()+3, hSprite.getY(), true)) &&
				 !(stks.collidesWith(hSprite.getImage(), hSprite.getX()+3, hSprite.getY(), true)) && 
				 !(stk0.collidesWith(hSprite.getImage(), hSprite.getX()+3, hSprite.getY(), true)) && !stop)
				{
					fall.start();
				}
				
			}
			Thread.sleep(50);
		}
	}
	
	catch (Exception e) 
	{
   
	}

}

    
    
    

        /**
         * Ignored while a fall is playing. Each direction accepts a negative device code or a
         * digit key: '2', '4', '6', '8'.
         */
        public void keyPressed(int keyCode){
    	
if(!stop)
{
            // Right: 15-pixel steps while x is under 150. From 80 the steps go 95, 110, 125, 140,
            // 155, and the next press pulls 155 back to 150.
            if((keyCode == -4 ) || (keyCode== KEY_NUM6)){
                if(hSprite.getX()<150)
                {
                	imt++;
                    if(imt >= 5)
                    {
                    	imt = 4;
                    }
                    hSprite.setX(hSprite.getX()+15);
                }

            else
            {
                x=150;
                hSprite.setX(x);
            }

            }
            

            // Up: rows step by 20 from 202, and row 62 is the last row below the goal slots.
            if((keyCode == -1)|| (keyCode == KEY_NUM2)) 
            {
                      

                try {

        
                	 
         	           if( hSprite.getY() > 42)
         	           {
                         	  

         	              // At row 62 inside a goal window, the press fills the first unfilled
         	              // slot whose window holds x. The hero is put at 222, and the y > 62
         	              // branch further down then lifts it 20 to 202, the start row.
         	              if(hSprite.getY() == 62 && 
         	            		  ((hSprite.getX()>=7 && hSprite.getX()<=23)||(hSprite.getX()>=42 && hSprite.getX()<=58)||(hSprite.getX()>=77 && hSprite.getX()<=93)||( hSprite.getX()>=112 && hSprite.getX()<=128)||(hSprite.getX()>=147 && hSprite.getX()<=163))
         	            		  ){
         	            	  
         	            
						// Each slot branch adds 25, shows its marker at row 42 and counts the
						// fill; a filled slot's branch is skipped, so the press does nothing
						// there.
						if (!hits[0] && (hSprite.getX()>=7 && hSprite.getX()<=23)) {								
			            	  hSprite.setX(80);
			            	  hSprite.setY(222);
						h3Sprite.setX(10);
						h3Sprite.setY(42);
						hits[0] = true;
						myscore += 25;
						count++;
						
						// On the fifth fill, the shared nextlevel flag is set first so run's loop
						// stops and paint draws the overlay; serviceRepaints forces it onto the
						// screen now. Level, score and lives go into ms for the next canvas, the
						// overlay is held for 2 seconds, then this canvas is freed and ms.Go()
						// takes over.
						if (count == 5) {
							GameThread.nextlevel = true;
							repaint();
							serviceRepaints();
							level++;
							ms.level = level;
							ms.sc = myscore;
							ms.lif = li;
							Thread.sleep(2000);
							restAll();
							ms.Go();

						}
					}
					
					else if(!hits[1] && (hSprite.getX()>=42 && hSprite.getX()<=58))
					{
						 hSprite.setX(80);
         	            	  hSprite.setY(222);
						h4Sprite.setX(45);
						h4Sprite.setY(42);
						hits[1] = true;
						myscore += 25;
						count++;
						if (count == 5) {
							GameThread.nextlevel = true;
							repaint();
							serviceRepaints();
							level++;
							ms.level = level;
							ms.sc = myscore;
							ms.lif = li;
							Thread.sleep(2000);
							restAll();
							ms.Go();

						}

					}
					else if(!hits[2] && (hSprite.getX()>=77 && hSprite.getX()<=93)){
											
									            	  hSprite.setX(80);
									            	  hSprite.setY(222);
									            	  
									// The middle slot shows h2Sprite, so marker names do not
									// follow slot order.
									h2Sprite.setX(80);
									h2Sprite.setY(42);
									hits[2] = true;
									myscore += 25;
									count++;
									if (count == 5) {
										GameThread.nextlevel = true;

										repaint();
										serviceRepaints();
										level++;
										ms.level = level;
										ms.sc = myscore;
										ms.lif = li;
										Thread.sleep(2000);
										restAll();
										ms.Go();
									}

								}else if(!hits[3] && (hSprite.getX()>=112 && hSprite.getX()<=128)){
									
								 hSprite.setX(80);
        	            	  hSprite.setY(222);
             	            	  
							h5Sprite.setX(115);
							h5Sprite.setY(42);
							
							hits[3] = true;
							
							myscore += 25;
							count++;
							if (count == 5) {
								GameThread.nextlevel = true;
								repaint();
								serviceRepaints();
								level++;
								ms.level = level;
								ms.sc = myscore;
								ms.lif = li;
								Thread.sleep(2000);

								restAll();
								ms.Go();
							}
						}
         	             
         	            else if(!hits[4] && (hSprite.getX()>=147 && hSprite.getX()<=163)){
         	            	
        	            	  hSprite.setX(80);
        	            	  hSprite.setY(222);
        	            	  
        					h6Sprite.setX(150);
        					h6Sprite.setY(42);
        					
        					hits[4] = true;
        					
        					myscore += 25;
        					count++;
        					if (count == 5) {
        						GameThread.nextlevel = true;
        						
        						repaint();
        						serviceRepaints();
        						level++;
        						ms.level = level;
        						ms.sc = myscore;
        						ms.lif = li;
        						Thread.sleep(2000);
        						restAll();
        						ms.Go();
        					}

         	            }
         	            }
         	            // At row 62 a press outside every window, or over a filled slot, matches
         	            // no branch, so the hero stays put.
         	            if(hSprite.getY() <= 62 ){
         	            	if(!hits[0] && (hSprite.getX()>=7 && hSprite.getX()<=23))
         	            	{
         	            		hSprite.setY(hSprite.getY() - 20);
         	            	}
         	            else if(!hits[1] && (hSprite.getX()>=42 && hSprite.getX()<=58))
         	            	{
         	            		hSprite.setY(hSprite.getY() - 20);
         	            	}
         	            else if(!hits[2] && (hSprite.getX()>=77 && hSprite.getX()<=93))
         	            {
         	            		hSprite.setY(hSprite.getY() - 20);
         	            	}
         	            else if(!hits[3] && (hSprite.getX()>=112 && hSprite.getX()<=128))
         	            {
         	            		hSprite.setY(hSprite.getY() - 20);
         	            	}         	  
         	            else if(!hits[4] && (hSprite.getX()>=147 && hSprite.getX()<=163))
				                {
				            		hSprite.setY(hSprite.getY() - 20);
				            	}
         	            }
         	            else if( hSprite.getY() > 62 )
         	            {
         	            	hSprite.setY(hSprite.getY() - 20);
         	            }

         	            	
         	           }
         	           
         	           repaint();

                    
                }
                
                catch(Exception e) {
         }
                    
            }

            // Down: each press adds 20 while y is under 202; at 202 the hero stays at 202.
            if((keyCode == -2 ) || (keyCode== KEY_NUM8)){
                end = 202;
                if(hSprite.getY() <end){
                    hSprite.setY(hSprite.getY()+20);
                }

            else{
                y=202;
                hSprite.setY(y);
            }

            }
            // Left mirrors right: from 80 the steps go 65, 50, 35, 20, 5, and the next press lifts
            // 5 back to 10.
            if ((keyCode == -3) || (keyCode == KEY_NUM4)) {
            	if(hSprite.getX()>10)
            	{
            		imt--;
            		if(imt<=0)
            		{
            			imt=0;
            		}
            		hSprite.setX(hSprite.getX()-15);
            		
            	}
            	else
            	{
                    x=10;
                    hSprite.setX(x);
                }

            }
            repaint();
        }	
}
       
        	
        	
        
        /**
         * Plays the two vehicle-hit frames at (x, y) by replacing hSprite, 150 ms each, and blocks
         * the caller about 300 ms. It calls no repaint itself, and hSprite stays on the last frame
         * until refresh puts the hero image back.
         */
        public void ChangeHitCar(int x,int y)
        {
        		
        		
        		try 
        		{
        			for(int i=0;i<2;i++)
    	    		{
    	    			hSprite = new RetroLoggersSprite(Image.createImage(hitcar[i]));
                    	hSprite.setX(x);
                    	hSprite.setY(y);
    	    			Thread.sleep(150);
    	    		}
        			
				} 
        		catch (Exception e) 
        		{

				}
        		
        		
        	}
        
        
        
        /**
         * Same as ChangeHitCar but with the three water frames, blocking about 450 ms; hSprite is
         * left on the last frame until refresh.
         */
        public void ChangeHitStick(int x,int y)
        {
       
        		try 
        		{
        			for(int i=0;i<3;i++)
    	    		{
        				hSprite = new RetroLoggersSprite(Image.createImage(hitstick[i]));
                    	hSprite.setX(x);
                    	hSprite.setY(y);
    	    			Thread.sleep(150);
    	    		}
        			
				} catch (Exception e) 
        		{

				}
        		
        		
        	
        }
        
        
        /**
         * Puts a new hero sprite at (x, y) and clears stop, so keys and fall detection resume;
         * stop is cleared even if the image fails to load.
         */
        public void refresh(int x,int y)
        {
        	try 
        	{
    
				hSprite = new RetroLoggersSprite(Image.createImage("/hero.png"));
				
				hSprite.setX(x);
				hSprite.setY(y);
				
				

			} 
        	
        	catch (Exception e) 
        	{
		
			}
        	
        	stop = false;
			
        }
        /**
         * Rebuilds the sprite for type code t at (x, y), stores it in its field so paint draws the
         * new one, and returns it. i picks the image only for codes 0 and 1 (carsimg, 0 to 5) and
         * 2 (trkimg, 0 or 1); other codes load a fixed image. Code 8 returns Stk unmoved, ignoring
         * x and y. Code 12, any unknown code and a failed image load return null.
         */
        public Sprite changeImage(int x,int y,int t,int i)
        {
        	
        	
        	try 
        	{
				
        		if(t==0)
        		{
        			cr2 = Image.createImage(carsimg[i]);
        			c2 = new car2(cr2);
        			c2.seti(cr2);
        			c2.setPosition(x, y);
        			return c2;
        		
        		}
        		
        		else if (t==1) 
        		{
        			cr = Image.createImage(carsimg[i]);
        			c = new car(cr);
        			c.seti(cr);
        			c.setPosition(x, y);
        			return c;
        			
				}
        		
        		else if(t==2)
        		{
        			tk = Image.createImage(trkimg[i]);
        	        trk = new Truck(tk);
        	        trk.seti(tk);
        	        trk.setPosition(x,y);
        	        return trk;
        		}
        		
        		else if (t==3)
        		{
				
        			tk1 = Image.createImage("/Truck1.png");
        		    trk1 = new Truck1(tk1);
    	            trk1.seti(tk1);
    	            trk1.setPosition(x,y);
    	            return trk1;
        	    
				}
        		
        		else if (t==4) 
        		{
        			cr3 = Image.createImage("/car3.png");
        			c3 = new car3(cr3);
        			c3.seti(cr3);
        			c3.setPosition(x, y);
        			return c3;
        		}
        		
        		else if (t==5) 
        		{
        			cr4 = Image.createImage("/car4.png");
        			c4 = new car4(cr4);
        			c4.seti(cr4);
        			c4.setPosition(x, y);
        			return c4;
        		}
        		
        		else if (t==6)
        		{
        			cr5 = Image.createImage("/car5.png");
        			c5 = new car5(cr5);
        			c5.seti(cr5);
        			c5.setPosition(x, y);
        			return c5;
				}

        		else if (t==7)
        		{
        			cr6 = Image.createImage("/car6.png");
        			c6 = new car6(cr6);
        			c6.seti(cr6);
        			c6.setPosition(x, y);
        			return c6;
				}

        		else if (t==8) 
        		{
				
        			return Stk;
				}
        		
        		else if (t==9) {
     	           st1 = Image.createImage("/Stick1.png");
	     	       stk1 = new Stick1(st1);
	   	           stk1.seti(st1);
	   	           stk1.setPosition(x, y);
	   	           return stk1;

				}
        		
        		else if (t==10) 
        		{
        			
        			st2 = Image.createImage("/Stick2.png");
     	            stk2 = new Stick2(st2);
     	            stk2.seti(st2);
     	            stk2.setPosition(x, y);
     	            return stk2;

				}
        		
        		else if (t==11)
        		{
				
        			// Unlike code 13, which loads Stick0.png, stks keeps the shared image loaded
        			// in the constructor.
        			stks = new Sticks(Sts);
        			stks.seti(Sts);
        			stks.setPosition(x, y);
         	        return stks;
				} 
        		
        		else if (t==13)
        		{

        			st0 = Image.createImage("/Stick0.png");
        			stk0 = new Stick0(st0);
        			stk0.seti(st0);
        			stk0.setPosition(x, y);
        			return stk0;

				}	
        		
				
        		return null;
        		
			} 
        	
        	
        	catch (Exception e)
        	{
			System.out.println(e.getMessage());
			
			}
			
        	
			return null;
        	
		}
        	
         
          
          
        
        /**
         * Draws back to front over a fixed 176x220 area: black fill, background, life icons,
         * sticks, hero, filled-slot markers, vehicles, then score and the level-clear overlay.
         * Vehicles are drawn after the hero, so they cover it where they overlap.
         */
        public void paint(Graphics g)
    {
        // A null sprite, as after restAll, throws here and the rest of the frame is skipped
        // without notice.
        try {
        	
        	
        
        	g.setColor(0,0,0);
        	g.fillRect(0, 0, 176, 220);
            bground.paint(g);
         
          
            for(int i=0;i<li ;i++)
            {
            	// Icons sit 12 pixels apart from the left edge: li = 3 puts them at x 0, 12 and
            	// 24.
            	g.drawImage(life[i],i*12, 5, Graphics.TOP|Graphics.LEFT);
            	
            }
          
            
            Stk.paint(g);
            stk1.paint(g);
            stk2.paint(g);
            stk0.paint(g);
            stks.paint(g);
            hSprite.paint(g);
          
         
            
          
            if(hits[2]) 
            {
            h2Sprite.paint(g);
        	}
              
         if(hits[0])
         {
             h3Sprite.paint(g);
         	}
         
          if(hits[1]) 
          {
          h4Sprite.paint(g);
          }
          if(hits[3])
          {
              h5Sprite.paint(g);
          }
          if(hits[4]) 
          {
          h6Sprite.paint(g);
          }
 
          
          c.paint(g);
          c3.paint(g);
          c2.paint(g);
          c4.paint(g);
          c5.paint(g);
          c6.paint(g);
          trk.paint(g);
          trk1.paint(g);
          
          g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
          
          
          
          
          if(level==3 || level ==4)
          {
        	  g.setColor(0,0,255);
          
          }
          
          else if (level==0 || level ==2 || level==1)
          {
        	  g.setColor(255,255,255);
			
		}
          
          
          g.drawString("SCORE: "+myscore, 90,2 , Graphics.TOP|Graphics.LEFT);
          
       
          if(GameThread.nextlevel)
          {
        	  g.drawImage(lc, 0, 0, Graphics.TOP|Graphics.LEFT);
        	
          }
          
        }
        
   catch (Exception e)
        {
       
        	 
        }


}
        
        
        
        

        /**
         * Drops every reference held by this canvas so the old level's images can be collected
         * before ms.Go(). Afterward paint and keyPressed meet null fields and their catch blocks
         * end them quietly. Nulling t only drops the reference; run's loop ends through the
         * nextlevel flag set before this call.
         */
        public void restAll()
        {
      try {
			 hits = null;
             width = 0;
             height = 0;
               x = 0;
               y = 0;
            end=0;
            hSprite=null;
            hero = null;
           h2Sprite=null;
           h3Sprite = null;
           h4Sprite=null;
         h5Sprite=null;
         h6Sprite=null;
         stkThread=null;
         stk0Thread=null;
         stksThread=null; 
         hero2=null;
        
         c=null;
         cr = null;

         c3=null;
         cr3 = null;

          c4=null;
          cr4= null;
          c5=null;
          cr5= null;
          c6=null;
          cr6 = null;


         c2=null; 
         cr2 = null;
         
         trk=null;
         tk=null;
         
         trk1=null;
         tk1=null;
         
         Stk=null;
         st=null;
         stk1=null;
         st1=null;
          stk2=null;
          st2=null;
          stks=null; 
          Sts=null;
          stk0=null;
          st0=null; 
         life = null;
         Bg = null;
         Bk=null; 
         img=null;
         bground=null; 
          t=null;
          lcp=null; 
            
            
			} 
      
      catch (Exception e)
      {
		System.out.println("Exception in Null");
		}
      
          
        }
       /**
        * Handles a fall into the water: blocks input and new falls, takes a life, resets imt,
        * plays the water frames at the hero's spot, then ends the game or respawns at the start
        * cell through refresh. With li = 3 the hero survives falls leaving 2, 1 and 0 lives; the
        * fourth makes li -1 and ends the game.
        */
       public void  fallWater()
        {
    	   
    	                     
    	   try 
    	   {
    		                stop = true;
    		                li--;
    		                imt=2;
    	       ChangeHitStick(hSprite.getX(), hSprite.getY());
    		   Thread.sleep(50);
    		   
    		   
    		   if(li<0)
    		   {
    			   
    			   // GameOver is set before the pause so run's loop ends; stop stays true, so keys
    			   // remain blocked.
    			   GameThread.GameOver = true;
    			   Thread.sleep(500);
    		       ms.setOver();
    		       
    		   }
    		   else
    		   {
    			   refresh(80,202);
    		   }
    		                      
			 
		} 
    	   
    	   catch (Exception e)
    	   {

		}
          	
	}
        
        
       
        
      
        
        
        
       
       
        
    
    }
