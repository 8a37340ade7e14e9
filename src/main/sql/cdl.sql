-- Bundled question database: the build turns this into assets/cdl.sqlite.
-- answers, tests and SelectedState are created by SchemaHelper on first open (user_version 0).
BEGIN;
CREATE TABLE TestProperties (state_id INTEGER PRIMARY KEY, state_name TEXT, test_type TEXT, test_size INTEGER, question_size INTEGER, allowed_mistake INTEGER);
CREATE TABLE favorites (id INTEGER PRIMARY KEY AUTOINCREMENT, question_number INTEGER, test_type TEXT, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, option5 TEXT, correct_answer INTEGER, image TEXT);
INSERT INTO TestProperties VALUES (1, 'All States', 'General_Knowledge', 2, 3, 1);
INSERT INTO TestProperties VALUES (2, 'All States', 'Hazmat', 2, 3, 1);
INSERT INTO TestProperties VALUES (3, 'All States', 'Air_Brakes', 2, 3, 1);
INSERT INTO TestProperties VALUES (4, 'All States', 'Passenger_Vehicles', 2, 3, 1);
INSERT INTO TestProperties VALUES (5, 'All States', 'Combination_Vehicles', 2, 3, 1);
INSERT INTO TestProperties VALUES (6, 'All States', 'Doubles_and_Triples', 2, 3, 1);
INSERT INTO TestProperties VALUES (7, 'All States', 'Tanker_Vehicles', 2, 3, 1);
INSERT INTO TestProperties VALUES (8, 'All States', 'School_Bus', 2, 3, 1);
INSERT INTO TestProperties VALUES (9, 'All States', 'Pre_Trip', 2, 3, 1);

CREATE TABLE General_Knowledge (question_number INTEGER PRIMARY KEY, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, option5 TEXT, correct_answer INTEGER, image TEXT);
INSERT INTO General_Knowledge VALUES
(0, 'How often should you check your mirrors while driving?', 'Only when changing lanes', 'Regularly, every few seconds', 'Only when backing up', NULL, NULL, 2, NULL),
(1, 'What should you do before starting down a long, steep grade?', 'Shift to a lower gear', 'Shift to neutral', 'Turn off the engine brake', NULL, NULL, 1, NULL),
(2, 'When driving at night, you should dim your high beams when an oncoming vehicle is within:', '100 feet', '500 feet', '2,000 feet', 'One mile', NULL, 2, NULL),
(3, 'What is the most important reason for a pre-trip inspection?', 'To save fuel', 'Safety', 'To avoid paperwork', NULL, NULL, 2, NULL),
(4, 'If your vehicle starts to skid, you should first:', 'Brake hard', 'Stop braking and steer', 'Speed up', NULL, NULL, 2, NULL),
(5, 'How far ahead should you look while driving in the city?', 'About one block', '12 to 15 seconds', 'Only to the next car', NULL, NULL, 2, NULL);

CREATE TABLE Hazmat (question_number INTEGER PRIMARY KEY, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, option5 TEXT, correct_answer INTEGER, image TEXT);
INSERT INTO Hazmat VALUES
(0, 'Who must make sure a hazardous materials shipment is properly labeled?', 'The shipper', 'The police', 'The receiver''s customers', NULL, NULL, 1, NULL),
(1, 'Where must shipping papers for hazardous materials be kept while you drive?', 'In the trailer', 'Within your reach with your seat belt on', 'In the glove box of another truck', NULL, NULL, 2, NULL),
(2, 'Placards must be readable from which sides of the vehicle?', 'Front only', 'All four sides', 'Rear only', NULL, NULL, 2, NULL),
(3, 'Which of these may you never use near flammable cargo?', 'A flashlight', 'A lit cigarette', 'A clipboard', NULL, NULL, 2, NULL),
(4, 'What should you do first after a hazardous materials spill?', 'Keep people away and warn others', 'Drive on to the next stop', 'Wash it off with water', NULL, NULL, 1, NULL),
(5, 'How often must you check tires on a placarded vehicle?', 'Never', 'At the start of each trip and each time you park', 'Once a month', NULL, NULL, 2, NULL);

CREATE TABLE Air_Brakes (question_number INTEGER PRIMARY KEY, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, option5 TEXT, correct_answer INTEGER, image TEXT);
INSERT INTO Air_Brakes VALUES
(0, 'What does this air pressure gauge tell you?', 'The pressure in the air tanks', 'The engine oil level', 'The fuel level', NULL, NULL, 1, 'pressure_gauge'),
(1, 'How often should air tanks be drained of water and oil?', 'Once a year', 'At the end of each day', 'Never', NULL, NULL, 2, NULL),
(2, 'At what pressure must the low air pressure warning come on?', 'Before pressure drops below 60 psi', 'At 120 psi', 'At 10 psi', NULL, NULL, 1, NULL),
(3, 'What are the three parts of an air brake system?', 'Service, parking and emergency brakes', 'Clutch, gears and axles', 'Lights, horn and mirrors', NULL, NULL, 1, NULL),
(4, 'What should you do if the low air warning comes on while driving?', 'Keep driving to the terminal', 'Stop safely as soon as possible', 'Pump the brakes quickly', NULL, NULL, 2, NULL),
(5, 'What is brake lag?', 'The time for air to flow to the brakes', 'Worn brake shoes', 'A loose brake pedal', NULL, NULL, 1, NULL);

CREATE TABLE Passenger_Vehicles (question_number INTEGER PRIMARY KEY, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, option5 TEXT, correct_answer INTEGER, image TEXT);
INSERT INTO Passenger_Vehicles VALUES
(0, 'Where may passengers stand while the bus is moving?', 'Forward of the standee line', 'Behind the standee line', 'On the steps', NULL, NULL, 2, NULL),
(1, 'What should you do before closing the door at a stop?', 'Check that no passenger is caught in it', 'Turn off the engine', 'Open the windows', NULL, NULL, 1, NULL),
(2, 'At a railroad crossing without signals, a bus must:', 'Stop, listen and look both ways', 'Speed up to cross quickly', 'Sound the horn and keep going', NULL, NULL, 1, NULL),
(3, 'How many gallons of gasoline may a bus carry as cargo?', 'None, except in the fuel tank', 'Five gallons', 'Ten gallons', NULL, NULL, 1, NULL),
(4, 'When may you leave a bus with passengers aboard unattended?', 'Never, unless it is secured and safe', 'Any time', 'Only at night', NULL, NULL, 1, NULL),
(5, 'What should you do if a rider is disruptive?', 'Stop in a safe place and deal with it calmly', 'Argue while driving', 'Ignore any danger', NULL, NULL, 1, NULL);

CREATE TABLE Combination_Vehicles (question_number INTEGER PRIMARY KEY, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, option5 TEXT, correct_answer INTEGER, image TEXT);
INSERT INTO Combination_Vehicles VALUES
(0, 'Which part connects a tractor to a semi-trailer?', 'The fifth wheel', 'The drive shaft', 'The steering box', NULL, NULL, 1, NULL),
(1, 'What is the main danger of braking hard in a combination?', 'Jackknife', 'Flat battery', 'Low fuel', NULL, NULL, 1, NULL),
(2, 'After coupling, you should check that:', 'The kingpin is locked in the fifth wheel jaws', 'The radio works', 'The cab is clean', NULL, NULL, 1, NULL),
(3, 'What does rearward amplification cause?', 'The rear trailer to sway more than the tractor', 'Better fuel economy', 'Louder horns', NULL, NULL, 1, NULL),
(4, 'When backing a trailer, turn the top of the wheel:', 'Toward the direction you want the trailer to go', 'Away from the direction you want to go', 'Never turn', NULL, NULL, 1, NULL),
(5, 'The trailer hand valve should be used:', 'Only to test the trailer brakes', 'For parking', 'To stop on every hill', NULL, NULL, 1, NULL);

CREATE TABLE Doubles_and_Triples (question_number INTEGER PRIMARY KEY, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, option5 TEXT, correct_answer INTEGER, image TEXT);
INSERT INTO Doubles_and_Triples VALUES
(0, 'Where should the heaviest trailer be placed in a set of doubles?', 'Directly behind the tractor', 'At the rear', 'It does not matter', NULL, NULL, 1, NULL),
(1, 'What is a converter dolly used for?', 'To couple a second trailer', 'To change tires', 'To load freight', NULL, NULL, 1, NULL),
(2, 'Which trailer is most likely to turn over?', 'The last trailer', 'The first trailer', 'The tractor', NULL, NULL, 1, NULL),
(3, 'Before driving doubles, check that the shut-off valves at the rear of the last trailer are:', 'Closed', 'Open', 'Removed', NULL, NULL, 1, NULL),
(4, 'Doubles and triples need more space for:', 'Stopping and turning', 'Parking lights only', 'Radio antennas', NULL, NULL, 1, NULL),
(5, 'You should check the air pressure at the rear of the last trailer to make sure:', 'Air reaches all trailers', 'The tires are new', 'The lights are on', NULL, NULL, 1, NULL);

CREATE TABLE Tanker_Vehicles (question_number INTEGER PRIMARY KEY, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, option5 TEXT, correct_answer INTEGER, image TEXT);
INSERT INTO Tanker_Vehicles VALUES
(0, 'What is liquid surge?', 'The movement of liquid in a partly filled tank', 'A fuel leak', 'A tire blowout', NULL, NULL, 1, NULL),
(1, 'Why do tankers have baffles?', 'To control front-to-back surge', 'To add weight', 'To keep liquids warm', NULL, NULL, 1, NULL),
(2, 'Smooth bore tanks are dangerous because:', 'Nothing slows the flow of the liquid', 'They are heavier', 'They leak more often', NULL, NULL, 1, NULL),
(3, 'A tanker''s high center of gravity makes it likely to:', 'Roll over on curves', 'Use less fuel', 'Brake faster', NULL, NULL, 1, NULL),
(4, 'When should you slow down for a curve in a tanker?', 'Before entering the curve', 'In the middle of the curve', 'After leaving the curve', NULL, NULL, 1, NULL),
(5, 'Outage is:', 'Room left for liquid to expand', 'A power failure', 'An empty tank', NULL, NULL, 1, NULL);

CREATE TABLE School_Bus (question_number INTEGER PRIMARY KEY, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, option5 TEXT, correct_answer INTEGER, image TEXT);
INSERT INTO School_Bus VALUES
(0, 'When loading students, where should the bus be stopped?', 'Completely, with the traffic lights flashing', 'Rolling slowly', 'In the middle of an intersection', NULL, NULL, 1, NULL),
(1, 'What is the danger zone around a school bus?', 'The area where children are at most risk of being hit', 'The bus''s back seat', 'The driver''s seat', NULL, NULL, 1, NULL),
(2, 'What should you do if a student drops something near the bus?', 'Tell the student to move away and let you know', 'Drive off quickly', 'Ignore it', NULL, NULL, 1, NULL),
(3, 'Mirrors on a school bus must be adjusted:', 'Before each trip', 'Once a year', 'Only after an accident', NULL, NULL, 1, NULL),
(4, 'During an evacuation, students should go:', 'At least 100 feet away from the bus', 'Under the bus', 'Back on the bus', NULL, NULL, 1, NULL),
(5, 'At a railroad crossing a school bus must stop:', 'Between 15 and 50 feet from the nearest rail', 'On the tracks', 'Only if a train is visible', NULL, NULL, 1, NULL);

CREATE TABLE Pre_Trip (question_number INTEGER PRIMARY KEY, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, option5 TEXT, correct_answer INTEGER, image TEXT);
INSERT INTO Pre_Trip VALUES
(0, 'What is the first step of a vehicle inspection?', 'Review the last inspection report', 'Start the engine', 'Fill the fuel tank', NULL, NULL, 1, NULL),
(1, 'Tread depth on front tires must be at least:', '4/32 inch', '1/32 inch', 'No minimum', NULL, NULL, 1, NULL),
(2, 'When checking the steering, the wheel should have:', 'No more than about 10 degrees of free play', 'Any amount of play', 'No resistance at all', NULL, NULL, 1, NULL),
(3, 'Which of these is a sign of a leak under the vehicle?', 'Puddles of oil or coolant', 'A clean floor', 'Dry pavement', NULL, NULL, 1, NULL),
(4, 'Emergency equipment must include:', 'A fire extinguisher and warning devices', 'A spare radio', 'A second seat', NULL, NULL, 1, NULL),
(5, 'You should check the lights:', 'With the engine off and the parking brake set', 'While driving', 'Only at night', NULL, NULL, 1, NULL);
COMMIT;
